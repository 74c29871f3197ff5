package com.uikit.button;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A call-to-action button with a ripple that keeps spreading out behind it. */
public class RippleButtonView extends FrameLayout {
    private final View ripple;
    private final TextView buttonView;
    private AnimatorSet rippleAnimator;

    public RippleButtonView(Context context) {
        this(context, null);
    }

    public RippleButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ripple = new View(context);
        addView(ripple, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        buttonView = new TextView(context);
        buttonView.setGravity(Gravity.CENTER);
        addView(buttonView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TextView getButtonView() {
        return buttonView;
    }

    public void setButtonColor(int color) {
        buttonView.setBackground(rounded(color));
    }

    public void setRipplesColor(int color) {
        ripple.setBackground(rounded(color));
    }

    private static GradientDrawable rounded(int color) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(1000f);
        return d;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ObjectAnimator x = ObjectAnimator.ofFloat(ripple, View.SCALE_X, 1f, 1.2f);
        ObjectAnimator y = ObjectAnimator.ofFloat(ripple, View.SCALE_Y, 1f, 1.2f);
        ObjectAnimator a = ObjectAnimator.ofFloat(ripple, View.ALPHA, 1f, 0f);
        for (ObjectAnimator o : new ObjectAnimator[]{x, y, a}) o.setRepeatCount(ValueAnimator.INFINITE);
        rippleAnimator = new AnimatorSet();
        rippleAnimator.setDuration(1200L);
        rippleAnimator.playTogether(x, y, a);
        rippleAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (rippleAnimator != null) rippleAnimator.cancel();
        rippleAnimator = null;
        super.onDetachedFromWindow();
    }
}
