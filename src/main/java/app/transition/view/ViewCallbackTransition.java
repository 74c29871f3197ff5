package app.transition.view;

import android.view.View;

/**
 * 将目标的View回调给调用方
 */
public class ViewCallbackTransition<R> implements Transition<R> {

	/**
	 * View可用时的回调
	 */
	private final ViewCallback callback;

	public ViewCallbackTransition(ViewCallback callback) {
		this.callback = callback;
	}

	/**
	 * {@inheritDoc}
	 * The callback is only invoked when {@link TransitionTarget#getView()} is not null.
	 */
	@SuppressWarnings("unused")
	@Override
	public boolean transition(R current, TransitionTarget target) {
		if (target.getView() != null) {
			this.callback.onViewReady(target.getView());
		}
		return false;
	}

	/**
	 * Callback that receives the view of a {@link TransitionTarget}.
	 */
	public interface ViewCallback {

		/**
		 * Called with the target's view.
		 */
		void onViewReady(View view);
	}
}
