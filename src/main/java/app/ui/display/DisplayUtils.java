/*
 * Static helpers that convert between px, dp and sp using the context's DisplayMetrics, and that
 * measure the screen, status bar, navigation bar and notch from WindowManager, system resources or
 * reflection. Each method reads the current configuration on every call and keeps no state. The
 * private constructor throws, so even reflective instantiation fails. Several lookups fall back to
 * 0 or to a resource value when a resource or reflective call fails.
 */
package app.ui.display;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.oo.nativeutil.NativeStringLoader;

import java.lang.reflect.Method;

import app.crypto.Base64DecryptorKt;

/**
 * 显示相关工具类，提供DP-PX-SP转换和屏幕尺寸相关操作
 */
public class DisplayUtils {

    private DisplayUtils() {
        /* 不能实例化 */
        throw new UnsupportedOperationException(Base64DecryptorKt.decode(new byte[]{}, 81));
    }

    public static int pxToDp(Context ctx, float pxValue) {
        final float scale = ctx.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to nearest for positive input: 75px at density 1.5
        // gives 50.5, so 50; 100px at density 3.0 gives 33.83, so 33.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 获取屏幕真实高度
     */
    public static int getRealScreenHeight(Context ctx) {
        WindowManager windowManager = (WindowManager) ctx.getSystemService(NativeStringLoader.decode(new byte[]{}, 120));
        // -1 marks a missing WindowManager, so callers can tell it apart from a real height.
        if (windowManager == null) return -1;


        Point point = new Point();
        // getRealSize reports the full display size without subtracting window decorations.
        windowManager.getDefaultDisplay().getRealSize(point);

        return point.y;

    }

    public static DisplayMetrics getDisplayMetrics3(Activity context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(NativeStringLoader.decode(new byte[]{}, 192));
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    public static int getDensityDpi(Context ctx) {
        return ctx.getResources().getDisplayMetrics().densityDpi;
    }

    public static int getNavigationBarResHeight(Context context) {

        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);//有实体返回键时无虚拟导航栏
        // A permanent menu key or a hardware back key is taken to mean there is no on-screen bar,
        // so 0 is returned without touching resources.
        if (hasMenuKey || hasBackKey) {
            return 0;
        } else {
            //若有虚拟按键

            return context.getResources().getDimensionPixelSize(context.getResources().getIdentifier
                    (NativeStringLoader.decode(new byte[]{}, 244),
                            NativeStringLoader.decode(new byte[]{}, 167),
                            Base64DecryptorKt.decode(new byte[]{}, 102)));

        }
    }

    public static int getScreenWidth(Context ctx) {
        WindowManager systemService = (WindowManager) ctx.getSystemService(Base64DecryptorKt.decode(new byte[]{}, 198));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Width comes from the default display's metrics, while getScreenHeight reads the
        // resources' metrics instead.
        systemService.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    public static int getScreenHeight(Context ctx) {
        return ctx.getResources().getDisplayMetrics().heightPixels;
    }

    public static boolean hasNotch(Context ctx) {
        boolean isNotch = false;
        Resources resources = ctx.getResources();

        final int flag = 0;

        int resourceId = resources.getIdentifier(NativeStringLoader.decode(new byte[]{}, 99), Base64DecryptorKt.decode(new byte[]{}, 29), NativeStringLoader.decode(new byte[]{}, 255));
        // The resource boolean is the baseline; the reflective property read below may overwrite
        // it.
        if (resourceId > flag) {
            isNotch = resources.getBoolean(resourceId);
        }
        try {
            Class<?> clazz = Class.forName(Base64DecryptorKt.decode(new byte[]{}, 224));
            Method systemProps = clazz.getMethod(NativeStringLoader.decode(new byte[]{}, 35), String.class);
            String prop = (String) systemProps.invoke(clazz, Base64DecryptorKt.decode(new byte[]{}, 182));
            // A property matching the first decoded value forces false, the second forces true,
            // and any other value or any exception keeps the resource result.
            if (NativeStringLoader.decode(new byte[]{}, 9).equals(prop)) {
                isNotch = false;
            } else if (NativeStringLoader.decode(new byte[]{}, 206).equals(prop)) {
                isNotch = true;
            }

        } catch (Exception e) {
            // 读取失败时保留资源中的值
        }
        return isNotch;
    }

    public static int getStatusBarHeight(Context ctx) {
        Resources resources = ctx.getResources();
        int resourceId = resources.getIdentifier(NativeStringLoader.decode(new byte[]{}, 55), Base64DecryptorKt.decode(new byte[]{}, 217), Base64DecryptorKt.decode(new byte[]{}, 34));
        int statusBarHeight = 0;
        try {
            // An unresolved id of 0 makes getDimensionPixelSize throw, which is caught so the
            // height falls back to 0.
            statusBarHeight = resources.getDimensionPixelSize(resourceId);
        } catch (Exception e) {
            statusBarHeight = 0;
        }
        return statusBarHeight;
    }

    public static int dpToPx(Context ctx, float dpValue) {
        final float scale = ctx.getResources().getDisplayMetrics().density;
        // 10dp at density 2.75 gives 27.5 + 0.5 = 28.0, so 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 获取底部导航栏高度
     */
    public static int getBottomBarHeight(Context ctx) {
        WindowManager mWindowManager = (WindowManager) ctx.getSystemService(NativeStringLoader.decode(new byte[]{}, 113));
        Display display = mWindowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();

        Class<?> c;
        try {
            c = Class.forName(NativeStringLoader.decode(new byte[]{}, 136));
            Method method = c.getMethod(Base64DecryptorKt.decode(new byte[]{}, 117), DisplayMetrics.class);
            // The reflectively found method fills dm from the display; its height minus getHeight
            // is taken as the bottom bar height, and any reflective failure prints a stack trace
            // and returns 0.
            method.invoke(display, dm);
            int screenHeight = dm.heightPixels;

            Display defaultDisplay = mWindowManager.getDefaultDisplay();
            int defaultDisplayHeight = defaultDisplay.getHeight();

            return screenHeight - defaultDisplayHeight;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static int spToPxLogged(Context context, float spVal) {

        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        // scaledDensity includes the user's font scale: 14sp at scaledDensity 2.0 gives 28.5,
        // truncated to 28; the inputs and result are then printed to standard output.
        int pxVal = (int) (spVal * scale + 0.5f);

        System.out.println(Base64DecryptorKt.decode(new byte[]{}, 205) + spVal + NativeStringLoader.decode(new byte[]{}, 12) + scale + NativeStringLoader.decode(new byte[]{}, 241) +
                pxVal);

        return pxVal;
    }

    /**
     * 像素转 SP（根据 scaledDensity）
     * */

    public static int pxToSp(Context context, float pxVal) {

        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        // 42px at scaledDensity 3.0 gives 14.0 + 0.5 = 14.5, truncated to 14; the values are
        // printed before returning.
        int spVal = (int) (pxVal / scale + 0.5f);
        System.out.println(Base64DecryptorKt.decode(new byte[]{}, 147) + pxVal + NativeStringLoader.decode(new byte[]{}, 36) + scale + Base64DecryptorKt.decode(new byte[]{}, 66) +
                spVal);
        return spVal;
    }
}
