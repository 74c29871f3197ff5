/*
 * Builds a transition that passes the target's view to a callback, but only for the first resource
 * from a non-local source. It caches one ViewCallbackTransition for reuse and otherwise returns
 * the shared no-op transition.
 */
package app.transition.view;

import com.bumptech.glide.load.DataSource;

@SuppressWarnings("unused")
public class ViewCallbackTransitionFactory<R> implements TransitionFactory<R> {

	private final ViewCallbackTransition.ViewCallback callback;

	public ViewCallbackTransitionFactory(ViewCallbackTransition.ViewCallback callback) {
		this.callback = callback;
	}

	private ViewCallbackTransition<R> cachedTransition;

	@SuppressWarnings("unused")
	@Override
	public Transition<R> build(DataSource dataSource, boolean isFirstResource) {
		if (dataSource != DataSource.LOCAL && isFirstResource) {
			if (this.cachedTransition == null) {
				cachedTransition = new ViewCallbackTransition<>(callback);
			}
			return cachedTransition;
		} else {
			return NoTransition.getNoTransition();
		}
	}
}
