package o00o0oO0.o00oOo00.oO00OO0o.oo00O0o0.toast;

import android.content.Context;

/** dp, px and sp conversions by the display metrics of the given context. */
public class DensityUtil {

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int pxToDp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** A pixel size as a text size in sp. */
    public static float getScaledSize(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }
}
