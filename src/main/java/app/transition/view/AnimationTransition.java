package app.transition.view;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

/**
 * Starts an animation on the target's view.
 */
public class AnimationTransition<R> implements Transition<R> {

	//提供一个动画，每次启动动画时使用
	private final AnimationProvider animationProvider;

	public AnimationTransition(AnimationProvider animationProvider) {
		this.animationProvider = animationProvider;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean transition(R current, TransitionTarget target) {
		View view = target.getView();
		if (view != null) {
			view.clearAnimation();
			view.startAnimation(animationProvider.createAnimation(view.getContext()));
		}
		return false;
	}

	/**
	 * Supplies the animation used by an {@link AnimationTransition}.
	 */
	public interface AnimationProvider {

		/**
		 * Creates the animation to start on the view.
		 */
		Animation createAnimation(Context context);
	}
}
