/*
 * Builds transitions that start an animation on a loaded resource's view. The animation can be
 * supplied three ways: a provider, a fixed Animation, or an animation resource id. build returns
 * the animated transition only for the first resource from a non-local data source, and it reuses
 * one AnimationTransition across calls. All other cases get the shared no-op transition.
 */
package app.transition.view;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.bumptech.glide.load.DataSource;

@SuppressWarnings("unused")
public class AnimationTransitionFactory<R> implements TransitionFactory<R> {
	private final AnimationTransition.AnimationProvider animationProvider;

	/**
	 * Created lazily on the first qualifying build and returned by every later qualifying call.
	 */
	private Transition<R> transition;


	public AnimationTransitionFactory(AnimationTransition.AnimationProvider animationProvider) {
		this.animationProvider = animationProvider;
	}


	public AnimationTransitionFactory(Animation animation) {
		this(new AnimationHolder(animation));
	}


	public AnimationTransitionFactory(int resourceId) {
		this(new ResourceAnimationProvider(resourceId));
	}

	public static class ResourceAnimationProvider implements AnimationTransition.AnimationProvider {
		private final int resourceId;

		public ResourceAnimationProvider(int resourceId) {
			this.resourceId = resourceId;
		}

		@Override
		public Animation createAnimation(Context context) {
			// Loads a new Animation from the resource on each call, so each start of the
			// transition gets its own instance.
			return AnimationUtils.loadAnimation(context, resourceId);
		}
	}

	public static class AnimationHolder implements AnimationTransition.AnimationProvider {
		private final Animation animation;

		public AnimationHolder(Animation animation) {
			this.animation = animation;
		}

		@Override
		public Animation createAnimation(Context context) {
			// Returns the same Animation object on every call, so every view animated through this
			// holder shares one instance.
			return animation;
		}
	}

	@Override
	public Transition<R> build(DataSource dataSource, boolean isFirstResource) {
		// For example, build(DataSource.LOCAL, true) and build(DataSource.REMOTE, false) both
		// return the no-op transition. Only a non-local source that is also the first resource,
		// such as build(DataSource.REMOTE, true), reaches the animation.
		if (dataSource != DataSource.LOCAL && isFirstResource) {
			if (this.transition == null) {
				this.transition = new AnimationTransition<>(animationProvider);
			}
			return transition;
		} else {
			return NoTransition.getNoTransition();
		}
	}
}
