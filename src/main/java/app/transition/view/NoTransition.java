/*
 * Provides a transition that does nothing and a factory that always builds it, each held as one
 * shared instance. The generic accessors cast the Object-typed singletons to any R. The cast holds
 * because the transition never touches the value it is given.
 */
package app.transition.view;

import com.bumptech.glide.load.DataSource;

/**
 * A transition that does nothing.
 */
public class NoTransition<R> implements Transition<R> {
	public static final NoTransition<?> NO_TRANSITION = new NoTransition<Object>();
	private static final TransitionFactory<?> noTransitionFactory = new NoTransitionFactory<Object>();

	public static <R> Transition<R> getNoTransition() {
		//noinspection unchecked
		return (Transition<R>) NO_TRANSITION;
	}

	public static <R> TransitionFactory<R> getNoTransitionFactory() {
		//noinspection unchecked
		return (TransitionFactory<R>) noTransitionFactory;
	}

	public static class NoTransitionFactory<R> implements TransitionFactory<R> {
		@Override
		public Transition<R> build(DataSource dataSource, boolean isFirstResource) {
			return getNoTransition();
		}
	}

	@SuppressWarnings("unused")
	@Override
	public boolean transition(R current, TransitionTarget target) {
		// Returning false reports that the transition did not handle the display, leaving it to
		// the caller.
		return false;
	}
}
