/*
 * Shows short text messages through one shared Toast that later calls reuse, creating a new Toast
 * only when none exists or the current one is visible on screen. showDefault and showCentered
 * route through showDefaults, which replaces masked arguments with defaults before calling show.
 * show sets duration, gravity, vertical offset and text on the toast before displaying it, taking
 * the Application from DislikeListener.
 */
package app.android.support;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import kotlin.jvm.JvmOverloads;

import app.activities.DislikeListener;

/**
 * desc   : 吐司相关工具类
 */
public final class ToastUtils {
    /**
     * Singleton; the convenience methods pass this instance as the target to showDefaults.
     */
    public static final ToastUtils INSTANCE = new ToastUtils();

    private ToastUtils() {
    }

    // mask 中置位的参数使用默认值
    public static void showDefaults(ToastUtils toastUtils, String str, boolean z, int i, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            z = false;
        }
        if ((i2 & 4) != 0) {
            i = 0;
        }
        toastUtils.show(str, z, i);
    }

    @JvmOverloads
    public final void showDefault(String str) {
        // Mask 6 sets both centered and duration to their defaults, keeping only the text.
        showDefaults(this, str, false, 0, 6, null);
    }

    @JvmOverloads
    public final void show(String text, boolean centered, int duration) {
        // Null or empty text shows nothing and leaves the shared toast untouched.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Application app = DislikeListener.Companion.getApplication();
        boolean isShown = false;
        // The existing toast is reused unless its view is currently shown; if getView returns
        // null, isShown stays false and the old toast is reused.
        if (toast == null) {
            toast = Toast.makeText(app.getApplicationContext(), text, duration);
        } else {
            Toast toast2 = toast;
            if (toast2 != null) {
                View view = toast2.getView();
                if (view != null) {
                    isShown = view.isShown();
                }
                if (isShown) {
                    toast = Toast.makeText(app.getApplicationContext(), text, duration);
                }
            }
        }
        Toast toast3 = toast;
        // setDuration is called only when the stored duration differs from the requested one.
        if (toast3 == null || duration != toast3.getDuration()) {
            Toast toast4 = toast;
            if (toast4 != null) {
                toast4.setDuration(duration);
            }
        }
        Toast toast5 = toast;
        if (toast5 != null) {
            // Gravity is 17 when centered and 80 otherwise, with a y offset of one tenth of screen
            // height, e.g. 2400px gives 240.
            toast5.setGravity(centered ? 17 : 80, 0, DisplayUtils.getScreenHeight(app) / 10);
        }
        Toast toast6 = toast;
        if (toast6 != null) {
            toast6.setText(text);
        }
        Toast toast7 = toast;
        if (toast7 != null) {
            toast7.show();
        }
    }


    @JvmOverloads
    public final void showCentered(String str, boolean z) {
        // Mask 4 resets only duration to 0, so the caller's centered flag is kept.
        showDefaults(this, str, z, 0, 4, null);
    }

    /**
     * Static and shared by every call, so each new message replaces the text of the previous toast
     * instead of stacking new ones.
     */
    private static Toast toast;
}
