/*
 * A frame layout that inflates an image layout, binds three ImageViews by id, loops a staged
 * property animation over two of them and re-places the inner children around the view's centre
 * during layout. The constructor inflates and binds the fields first, so every later method can
 * reach them. startAnimation builds a new animator tree with createAnimator, keeps it in
 * currentAnimator and, after each end, posts a restart getAnimationDelayTime milliseconds later
 * unless stopped is true. onLayout lets the superclass lay out first, then overrides the positions
 * of the inner children.
 */
package com.kwad.components.ad.nativead.rotate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yyy.zngjlxc.R;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.TaskRunnable;
import com.kwad.sdk.widget.KSFrameLayout;
import com.kwad.sdk.wrapper.m;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

public final class NativeRotateView extends KSFrameLayout {

    private ImageView baseView;
    /**
     * Target of every up and down animator in createAnimator, and the view whose postDelayed
     * schedules each restart.
     */
    private ImageView interactionView;
    /**
     * Target of the fade and scale animators; the listeners move its pivot between stages, so each
     * stage depends on the pivot left by the one before.
     */
    private ImageView alphaView;
    // 为 true 时，动画结束后不再循环播放
    private boolean stopped = false;

    /**
     * Root of the current animation tree; the delayed restart task reads this field when it runs,
     * not the animator that just ended.
     */
    @Nullable
    private Animator currentAnimator;

    /**
     * Delegates to the private constructor, which inflates the layout at once.
     */
    public NativeRotateView(@NonNull Context context) {
        this(context, null, 0);
    }

    /**
     * Only a null attribute set and a zero style reach the superclass; the image fields are bound
     * before the constructor returns.
     */
    private NativeRotateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, null, 0);
        initViews(context);
    }

    private void initViews(@NonNull Context context) {
        View view = m.a(
                context, R.layout.ksad_native_rotate_layout, this, true);
        // findViewById may return null; createAnimator then returns null and startAnimation starts
        // nothing.
        baseView = view.findViewById(com.yyy.zngjlxc.R.id.ksad_rotate_icon);
        interactionView = view.findViewById(com.yyy.zngjlxc.R.id.ksad_rotate_press);
        alphaView = view.findViewById(com.yyy.zngjlxc.R.id.ksad_rotate_light);
    }

    /**
     * Fixed 500 ms pause between the end of one cycle and the start of the next.
     */
    public final int getAnimationDelayTime() {
        return 500;
    }

    /**
     * Builds only the first stage as the returned set; the second and third stages hang off
     * listeners inside it, so each restart of the returned set replays all three stages. Returns
     * null when either animated view is missing.
     */
    private Animator createAnimator() {

        View interactionView = getInteractionView();
        View alphaView = getAlphaView();

        if (interactionView == null || alphaView == null) {
            return null;
        }
        AnimatorSet firstClick = new AnimatorSet();
        AnimatorSet finalCombine = new AnimatorSet();
        AnimatorSet firstVisible = new AnimatorSet();
        AnimatorSet firstRotate = new AnimatorSet();
        AnimatorSet firstCombine = new AnimatorSet();
        // Top-left pivot for the first stage; the restart task sets it again because later
        // listeners leave it at the bottom-centre.
        alphaView.setPivotX(0.0f);
        alphaView.setPivotY(0.0f);

        // Each property name comes from a decode call; the two floats are the start and end values
        // and durations are in milliseconds.
        ObjectAnimator up = ObjectAnimator.ofFloat(interactionView,
                Base64DecryptorKt.decodeBase64(new byte[]{}, 30), 0.0f, 30.0f).setDuration(300L);

        ObjectAnimator mask = ObjectAnimator.ofFloat(
                alphaView, Base64DecryptorKt.decodeBase64(new byte[]{}, 82), 1.0f, 0.0f)
                .setDuration(10L);
        mask.setStartDelay(600L);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(alphaView,
                Base64DecryptorKt.decodeBase64(new byte[]{}, 132), 0.0f, 0.9f).setDuration(300L);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(alphaView,
                Base64DecryptorKt.decodeBase64(new byte[]{}, 106), 1.0f, 1.0f).setDuration(300L);
        ObjectAnimator down = ObjectAnimator.ofFloat(interactionView,
                NativeStringLoader.decodeString(new byte[]{}, 32), 30.0f, 0.0f).setDuration(300L);
        ObjectAnimator scaleItemToZero = ObjectAnimator.ofFloat(alphaView,
                Base64DecryptorKt.decodeBase64(new byte[]{}, 122), 0.9f, 0.0f).setDuration(300L);

        ObjectAnimator resetInteraction = ObjectAnimator.ofFloat(interactionView,
                Base64DecryptorKt.decodeBase64(new byte[]{}, 119), 0.0f, 0.0f).setDuration(300L);

        ObjectAnimator resetItem = ObjectAnimator.ofFloat(alphaView,
                NativeStringLoader.decodeString(new byte[]{}, 94), 0.0f, 1.0f).setDuration(10L);
        resetItem.setStartDelay(280L);

        ObjectAnimator secondClickUp = ObjectAnimator.ofFloat(interactionView,
                Base64DecryptorKt.decodeBase64(new byte[]{}, 61), 0.0f, -30.0f).setDuration(300L);

        ObjectAnimator secondVisible = ObjectAnimator.ofFloat(alphaView,
                NativeStringLoader.decodeString(new byte[]{}, 129), 0.03f, 0.9f).setDuration(300L);
        secondVisible.setStartDelay(300L);

        ObjectAnimator secondClickDown = ObjectAnimator.ofFloat(interactionView,
                NativeStringLoader.decodeString(new byte[]{}, 232), -30.0f, 0.0f).setDuration(300L);

        ObjectAnimator alphaToZero = ObjectAnimator.ofFloat(alphaView,
                NativeStringLoader.decodeString(new byte[]{}, 39), 0.9f, 0.0f).setDuration(300L);

        ObjectAnimator resetInteraction1 = ObjectAnimator.ofFloat(interactionView,
                NativeStringLoader.decodeString(new byte[]{}, 134), 0.0f, 0.0f).setDuration(300L);

        ObjectAnimator resetItem1 = ObjectAnimator.ofFloat(alphaView,
                Base64DecryptorKt.decodeBase64(new byte[]{}, 74), 1.0f, 0.0f).setDuration(10L);
        resetItem1.setStartDelay(600L);

        ObjectAnimator thirdClickUp = ObjectAnimator.ofFloat(interactionView,
                NativeStringLoader.decodeString(new byte[]{}, 159), 0.0f, 30.0f).setDuration(300L);

        ObjectAnimator thirdVisible = ObjectAnimator.ofFloat(alphaView,
                NativeStringLoader.decodeString(new byte[]{}, 120), -1.0f, -0.95f).setDuration(300L);
        thirdVisible.setStartDelay(300L);

        ObjectAnimator thirdVisible2 = ObjectAnimator.ofFloat(alphaView,
                Base64DecryptorKt.decodeBase64(new byte[]{}, 169), 0.02f, 0.87f).setDuration(300L);
        thirdVisible2.setStartDelay(300L);
        ObjectAnimator reset3 = ObjectAnimator.ofFloat(alphaView,
                NativeStringLoader.decodeString(new byte[]{}, 24), 0.0f, 1.0f).setDuration(10L);
        resetItem1.setStartDelay(280L);

        ObjectAnimator thirdClickDown = ObjectAnimator.ofFloat(interactionView,
                Base64DecryptorKt.decodeBase64(new byte[]{}, 41), 30.0f, 0.0f).setDuration(300L);

        ObjectAnimator thirdAlpha = ObjectAnimator.ofFloat(alphaView,
                NativeStringLoader.decodeString(new byte[]{}, 22), -0.95f, -1.0f).setDuration(300L);

        ObjectAnimator thirdAlpha2 = ObjectAnimator.ofFloat(alphaView,
                NativeStringLoader.decodeString(new byte[]{}, 49), 0.87f, 0.02f).setDuration(300L);

        ObjectAnimator resetInteraction2 = ObjectAnimator.ofFloat(interactionView,
                Base64DecryptorKt.decodeBase64(new byte[]{}, 204), 0.0f, 0.0f).setDuration(300L);

        ObjectAnimator resetItem2 = ObjectAnimator.ofFloat(alphaView,
                NativeStringLoader.decodeString(new byte[]{}, 54), 1.0f, 0.0f).setDuration(10L);
        resetItem2.setStartDelay(600L);

        ObjectAnimator reset4 = ObjectAnimator.ofFloat(alphaView,
                Base64DecryptorKt.decodeBase64(new byte[]{}, 198), 1.0f, 1.0f).setDuration(10L);

        // Nine 300 ms steps, 2700 ms in all: interactionView goes 0 to 30 to 0, holds, 0 to -30 to
        // 0, holds, 0 to 30 to 0, holds; the 0-to-0 animators act as 300 ms pauses.
        firstClick.playSequentially(up, down,
                resetInteraction, secondClickUp,
                secondClickDown, resetInteraction1,
                thirdClickUp, thirdClickDown, resetInteraction2);
        // 600 ms on alphaView: 0 to 0.9, then 0.9 to 0.
        firstVisible.playSequentially(alpha, scaleItemToZero);
        // Holds 1.0 for 300 ms, so the value stays the same while the set runs.
        firstRotate.playSequentially(scaleX);
        // Runs the three sets side by side; the set lasts as long as its longest child, 2700 ms,
        // and that end is what startAnimation's listener waits for.
        firstCombine.playTogether(firstClick, firstVisible, firstRotate);
        // Built here but started only from the listener below, not as part of the returned set.
        finalCombine.playSequentially(secondVisible, alphaToZero);
        // At 600 ms the pivot moves to the bottom-right corner and the second stage runs:
        // secondVisible waits 300 ms and runs 300, alphaToZero runs 300, so it ends near 1500 ms.
        scaleItemToZero.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                alphaView.setPivotX((float) alphaView.getWidth());
                alphaView.setPivotY((float) alphaView.getHeight());
                finalCombine.start();
            }
        });

        // Two 900 ms branches (300 ms delay, 300 ms in, 300 ms back) on different decoded
        // properties of alphaView: -1 to -0.95 to -1 and 0.02 to 0.87 to 0.02.
        final AnimatorSet thirdCombine = new AnimatorSet();
        AnimatorSet thirdTogether2 = new AnimatorSet();
        AnimatorSet thirdTogether3 = new AnimatorSet();
        thirdTogether2.playSequentially(thirdVisible2, thirdAlpha2);
        thirdTogether3.playSequentially(thirdVisible, thirdAlpha);
        thirdCombine.playTogether(thirdTogether2, thirdTogether3);
        // At about 1500 ms the pivot moves to the bottom-centre and the third stage runs to about
        // 2400 ms, inside the 2700 ms of the first stage.
        alphaToZero.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                alphaView.setPivotX(alphaView.getWidth() / 2.0f);
                alphaView.setPivotY((float) alphaView.getHeight());
                thirdCombine.start();
            }
        });
        return firstCombine;
    }

    private View getAlphaView() {
        return alphaView;
    }

    private View getInteractionView() {
        return interactionView;
    }

    @Override
    public final void ae() {
        super.ae();
    }

    /**
     * Must run on the main thread. Cancels any running tree before building a new one, so two
     * loops don't drive the same views at once.
     */
    @MainThread
    public final void startAnimation() {
        if (currentAnimator != null) {
            currentAnimator.cancel();
            currentAnimator = null;
        }

        currentAnimator = createAnimator();
        if (currentAnimator != null) {
            currentAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // With stopped true the loop ends after the current cycle and nothing is
                    // posted.
                    if (stopped) {
                        return;
                    }
                    // A cycle therefore repeats every 2700 + 500 = 3200 ms.
                    getInteractionView().postDelayed(new TaskRunnable() {
                        @Override
                        public void doTask() {
                            // The third-stage listener left the pivot at the bottom-centre, so it
                            // goes back to the top-left before the first stage replays.
                            if (currentAnimator != null) {
                                getAlphaView().setPivotX(0.0f);
                                getAlphaView().setPivotY(0.0f);
                                currentAnimator.start();
                            }
                        }
                    }, getAnimationDelayTime());
                }
            });
            currentAnimator.start();
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Any exception from layout is reported through ServiceProvider, not thrown out of the
        // layout pass.
        try {
            int childCount = getChildCount();
            // The centre is half of this view's own size; it is used as a coordinate inside the
            // inner frame.
            int centerX = (r - l) / 2;
            int centerY = (b - t) / 2;
            int childWidth = 0;

            View child = getChildAt(0);
            if (child instanceof FrameLayout) {
                FrameLayout frameLayout = (FrameLayout) child;
                int iChildCount = frameLayout.getChildCount();
                View baseChild = frameLayout.getChildAt(0);
                if (baseChild != null) {
                    childWidth = baseChild.getMeasuredWidth();
                    baseChild.getMeasuredHeight();
                }

                // Integer division: a first grandchild 250 px wide gives unit 2, while any width
                // under 100 gives 0, which collapses every placed child to a zero-size rectangle
                // at the centre.
                int unit = childWidth / 100;

                View itemChild = frameLayout.getChildAt(1);
                if (itemChild != null) {
                    itemChild.getMeasuredWidth();
                    itemChild.getMeasuredHeight();
                    // An 80 by 20 unit box from 30 to 10 units above the centre; in a 300 by 300
                    // view with unit 2 that is (70, 90, 230, 130).
                    itemChild.layout(centerX - 40 * unit,
                            centerY - 30 * unit,
                            centerX + 40 * unit,
                            centerY - 10 * unit);
                }

                View pressChild = frameLayout.getChildAt(2);
                if (pressChild != null) {
                    pressChild.getMeasuredWidth();
                    pressChild.getMeasuredHeight();
                    // A 28 by 44 unit box from 14 units above to 30 below the centre; with centre
                    // 150 and unit 2 that is (122, 122, 178, 210).
                    pressChild.layout(centerX - 14 * unit,
                            centerY - 14 * unit,
                            centerX + 14 * unit,
                            centerY + 30 * unit);
                }
                View lightChild = frameLayout.getChildAt(3);
                if (lightChild != null) {
                    lightChild.getMeasuredWidth();
                    lightChild.getMeasuredHeight();
                    // The same rectangle as index 2, so the two children overlap exactly.
                    lightChild.layout(centerX - 14 * unit,
                            centerY - 14 * unit,
                            centerX + 14 * unit,
                            centerY + 30 * unit);
                }
            }
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }
}
