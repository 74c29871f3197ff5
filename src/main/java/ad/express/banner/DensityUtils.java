/*
 * Static display-metric helpers. splashHeight is shared mutable state: init seeds it from the
 * screen height and saveSplashHeight overwrites it, so whichever call runs last decides the value.
 * The conversions read density from the given context and use 1 when density is not positive,
 * which avoids dividing by zero.
 */
package ad.express.banner;

import android.content.Context;

import app.assetloader.LogUtil;
import app.crypto.Base64DecryptorKt;
import com.talmetec.bridge.HeadlineAdapter;
import com.oo.nativeutil.NativeStringLoader;

public class DensityUtils {
    /** The splash's height in pixels: the screen's until a splash load saves its own. */
    public static int splashHeight;

    public static void init(Context context) {
        splashHeight = context.getResources().getDisplayMetrics().heightPixels;
    }

    public static void saveSplashHeight(Context context, int height) {
        splashHeight = height;
    }

    public static int getNavigationBarHeight(Context context) {
        return app.android.support.DisplayUtils.getNavigationBarHeight(context);
    }

    public static float getScreenWidthDp(Context context) {
        float f = context.getResources().getDisplayMetrics().density;
        float f2 = context.getResources().getDisplayMetrics().widthPixels;
        LogUtil.logDebugMessage(HeadlineAdapter.TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 75) + f + NativeStringLoader.decodeString(new byte[]{}, 166) + f2);
        if (f <= 0.0f) {
            f = 1.0f;
        }
        // The 0.5 is added to a float and nothing truncates it, so 1080 pixels at density 3.0
        // returns 360.5.
        return (f2 / f) + 0.5f;
    }

    public static float getStatusBarHeight(Context context) {
        int identifier = context.getApplicationContext().getResources().getIdentifier(NativeStringLoader.decodeString(new byte[]{}, 194), Base64DecryptorKt.decodeBase64(new byte[]{}, 55), Base64DecryptorKt.decodeBase64(new byte[]{}, 110));
        // getIdentifier returns 0 when no matching resource exists, and that case yields a height
        // of 0.
        if (identifier > 0) {
            return context.getApplicationContext().getResources().getDimensionPixelSize(identifier);
        }
        return 0.0f;
    }

    public static int dpToPx(Context context, float f) {
        float f2 = context.getResources().getDisplayMetrics().density;
        if (f2 <= 0.0f) {
            f2 = 1.0f;
        }
        // Divides by density, then the int cast rounds half up: 150 at density 3.0 gives 50 + 0.5,
        // cast to 50.
        return (int) ((f / f2) + 0.5f);
    }

    // Loads a class by reflection and calls its static boolean method with 32; any failure yields false.
    public static boolean isMethodAvailable(Context context) {
        // Both catches return false. A missing class, a missing method, a non-Boolean result and
        // an exception thrown inside the call all give the same answer.
        try {
            Class<?> loadClass = context.getClassLoader().loadClass(Base64DecryptorKt.decodeBase64(new byte[]{}, 112));
            try {
                return ((Boolean) loadClass.getMethod(NativeStringLoader.decodeString(new byte[]{}, 234), Integer.TYPE).invoke(loadClass, Integer.valueOf(32))).booleanValue();
            } catch (Throwable unused) {
                return false;
            }
        } catch (Throwable unused2) {
            return false;
        }
    }
}
