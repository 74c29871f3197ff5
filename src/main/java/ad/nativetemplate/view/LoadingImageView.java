/*
 * Shows a spinning loading drawable while loading and switches to an error drawable when loading
 * fails. The loading flag tracks the state, and because detaching clears the animation, attaching
 * to a window again restarts the spin if loading is still set.
 */
package ad.nativetemplate.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.yyy.zngjlxc.R;

public class LoadingImageView extends ImageView {
	private Drawable loadingDrawable;
	private Drawable errorDrawable;
	private RotateAnimation spinAnimation;
	private boolean loading = false;
	
	private void startSpin() {
		if(spinAnimation!=null) {
			// Skips startAnimation when the spin is already running, which would otherwise restart
			// the rotation from zero.
			if(getAnimation()==null || getAnimation()!=spinAnimation) {
				startAnimation(spinAnimation);
			}
		}
	}
	
	private void stopSpin() {
		clearAnimation();
	}
	
	private void initResources(Context context) {
		loadingDrawable = ContextCompat.getDrawable(context, R.drawable.b4);
		errorDrawable = ContextCompat.getDrawable(context, R.drawable.vae);
		
		// One full turn about the view's center, lasting 1000 ms, repeated without end, at
		// constant speed through the linear interpolator.
		spinAnimation = new RotateAnimation(
				0, 360, 
				Animation.RELATIVE_TO_SELF, 0.5f, 
				Animation.RELATIVE_TO_SELF, 0.5f);
		spinAnimation.setDuration(1000);
		spinAnimation.setRepeatCount(Animation.INFINITE);
		spinAnimation.setInterpolator(new LinearInterpolator());
	}
	
	public boolean isLoading() {
		return loading;
	}

	public LoadingImageView(Context context) {
		this(context, null);
	}

	public LoadingImageView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public LoadingImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initResources(context);
	}
	
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Restores the spin that onDetachedFromWindow cleared.
		if(loading&&spinAnimation!=null) {
			startSpin();
		}
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		stopSpin();
	}

	public void onLoadError() {
		// Clearing the flag first keeps a later reattach from restarting the spin.
		loading = false;
		stopSpin();
		setImageDrawable(errorDrawable);
	}

	public void onLoading() {
		loading = true;
		setImageDrawable(loadingDrawable);
		startSpin();
	}
}
