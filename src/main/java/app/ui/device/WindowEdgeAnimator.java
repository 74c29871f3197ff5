/*
 * Slides a floating window horizontally to whichever screen edge is nearer its centre, using a
 * bouncing animation that rewrites LayoutParams.x on every frame. The WindowManager is fetched
 * once from the first view's context and cached in a static field that all calls share.
 * getWindowManager returns null until that first fetch.
 */
package app.ui.device;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.BounceInterpolator;

import com.oo.nativeutil.NativeStringLoader;
import com.yyy.zngjlxc.R;
import app.ui.display.DisplayUtils;

public class WindowEdgeAnimator {
    private static WindowManager windowManager;

    public static void snapToEdge(View floatingView) {
        animateToEdge(floatingView, 500);
    }

    public static void animateToEdge(View floatingView, int duration) {
        if (floatingView == null) return;
        if (windowManager == null) {
            windowManager = (WindowManager) floatingView.getContext().getSystemService(NativeStringLoader.decodeString(new byte[]{}, 142));
        }
        if (!(floatingView.getLayoutParams() instanceof WindowManager.LayoutParams)) {
            return;
        }
        final WindowManager.LayoutParams params = (WindowManager.LayoutParams) floatingView.getLayoutParams();
        int viewWidth = floatingView.getWidth();
        // Example: width 200 at x 300 gives centre 400; on a 1080-wide screen 400 < 540, so the
        // view snaps to x 0, while at x 500 the centre 600 sends it to 1080 - 200 = 880.
        int viewCenterX = viewWidth / 2 + params.x;
        int screenWidth = DisplayUtils.getScreenWidth(floatingView.getContext());
        int targetX;
        // 吸附到离视图中心较近的一侧边缘
        if (viewCenterX < screenWidth / 2) {
            targetX = 0;
            // The child with this id gets a different background for each side it snaps to.
            UiUtils.setBackgroundResourceById(floatingView, R.id.uic, R.drawable.yuy);
        } else {
            targetX = screenWidth - viewWidth;
            UiUtils.setBackgroundResourceById(floatingView, R.id.uic, R.drawable.a70);
        }
        ValueAnimator animator = ValueAnimator.ofInt(params.x, targetX);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                params.x = (Integer) animation.getAnimatedValue();
                getWindowManager().updateViewLayout(floatingView, params);
            }
        });
        animator.setInterpolator(new BounceInterpolator());
        animator.setDuration(duration);
        animator.start();
    }

    public static WindowManager getWindowManager() {
        return windowManager;
    }
}
