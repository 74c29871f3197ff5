package app.transition.view;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * An interface for a transition that displays a resource on a {@link View}.
 */
public interface Transition<R> {

	/**
	 * Applies the transition for the given data to the target.
	 *
	 * @param current the data to be displayed
	 * @param target  the target holding the view
	 * @return whether the transition was handled
	 */
	boolean transition(R current, TransitionTarget target);

	/**
	 * Gives access to the view and the drawable of the target being transitioned.
	 */
	interface TransitionTarget {

		@SuppressWarnings({"unused", "RedundantSuppression"})
		View getView();
		/**
		 * This drawable may be null. Make sure to null check it before using it with
		 * other {@link android.graphics.drawable.LayerDrawable}s or other compound drawables.
		 */
		@Nullable
		@SuppressWarnings({"unused", "RedundantSuppression"})
		Drawable getDrawable();
		/**
		 * Sets the drawable on the target.
		 */
		@SuppressWarnings({"unused", "RedundantSuppression"})
		void setDrawable(Drawable drawable);
	}
}
