/*
 * Detaches a view from its parent ViewGroup; a null view, or one whose parent is not a ViewGroup,
 * is left alone.
 */
package o00o0oO0.o00oOo00.oO00OO0o.oo00O0o0.toast;

import android.view.View;
import android.view.ViewGroup;

/** Takes an ad's view off the screen. */
public final class BannerDestroyer {
    private BannerDestroyer() {
    }

    public static void destroy(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }
}
