/*
 * Static helpers that read screen size, density and navigation bar facts from Android display
 * metrics, resources and reflected platform calls, and convert between dp, sp and pixels. Every
 * service, class, method and resource name is fetched from NativeStringLoader or Base64DecryptorKt
 * at the moment of the call. The methods share no state and do not call each other.
 * getNavigationBarHeight and hasNavigationBar catch reflection failures, falling back to 0 or to
 * the resource value.
 */
package app.android.support;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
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
 * desc   : 尺寸相关工具类
 */

public class DisplayUtils {
    private DisplayUtils() {
        // Throwing here stops instantiation even through reflection, so the class is only ever
        // used through its static methods.
        throw new UnsupportedOperationException(NativeStringLoader.decodeString(new byte[]{}, 217));
    }

    /**
     * 获取以像素为单位的屏幕宽度。
     *
     * @param context 上下文
     * @return int
     */
    public static int getScreenWidth(Context context) {
        // The returned service is cast to WindowManager, so the name from the loader must name a
        // service of that type or the cast fails.
        WindowManager wm = (WindowManager) context.getSystemService(NativeStringLoader.decodeString(new byte[]{}, 113));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * 通过反射获取虚拟按键栏高度
     *
     * @param context Context
     * @return int
     */
    public static int getNavigationBarHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(NativeStringLoader.decodeString(new byte[]{}, 212));
        Display mDisplay = windowManager.getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        int realHeight = 0;
        try {
            // The class is loaded by name and must declare a public method taking a DisplayMetrics
            // that can be invoked on this Display.
            Class<?> cls = Class.forName(NativeStringLoader.decodeString(new byte[]{}, 173));
            Method mMethod = cls.getMethod(NativeStringLoader.decodeString(new byte[]{}, 103), DisplayMetrics.class);
            mMethod.invoke(mDisplay, realDisplayMetrics);
            // Height of the bar is the reflected full height minus the height the Display reports,
            // e.g. 2400 - 2280 = 120; any exception before this line leaves realHeight at 0.
            realHeight = realDisplayMetrics.heightPixels - windowManager.getDefaultDisplay().getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return realHeight;
    }

    /**
     * Reads density from the context's own Resources, not from the WindowManager display.
     */
    public static int getDensityDpi(Context context){
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.densityDpi;
    }

    /**
     * 获取屏幕的显示指标
     *
     * @param activity Activity
     * @return DisplayMetrics
     */
    public static DisplayMetrics getDisplayMetrics2(Activity activity) {
        // Fills a fresh DisplayMetrics from the default display, which is what getScreenWidth and
        // getScreenHeight read one field from.
        WindowManager windowManager = (WindowManager) activity.getSystemService(NativeStringLoader.decodeString(new byte[]{}, 251));
        DisplayMetrics dm = new DisplayMetrics();

        windowManager.getDefaultDisplay().getMetrics(dm);

        return dm;
    }

    public static boolean hasNavigationBar(Context context) {
        Resources res = context.getResources();
        // getIdentifier returns 0 when no resource matches, so the check below keeps hasNav false
        // in that case.
        int resourceId = res.getIdentifier(NativeStringLoader.decodeString(new byte[]{}, 119), Base64DecryptorKt.decodeBase64(new byte[]{}, 128), Base64DecryptorKt.decodeBase64(new byte[]{}, 91));
        boolean hasNav = false;
        if (resourceId > 0) {
            hasNav = res.getBoolean(resourceId);
        }
        // 系统属性可覆盖资源中的配置
        try {
            // A static method with one String parameter is called reflectively; the receiver
            // passed to invoke is ignored for static methods.
            Class systemPropertiesClass = Class.forName(Base64DecryptorKt.decodeBase64(new byte[]{}, 44));
            String navBarOverride = (String) systemPropertiesClass.getMethod(Base64DecryptorKt.decodeBase64(new byte[]{}, 247), String.class).invoke(systemPropertiesClass, NativeStringLoader.decodeString(new byte[]{}, 21));
            // Only two exact strings change the result: the first forces false, the second forces
            // true; null or any other value keeps the resource setting.
            if (Base64DecryptorKt.decodeBase64(new byte[]{}, 67).equals(navBarOverride)) {
                hasNav = false;
            } else if (Base64DecryptorKt.decodeBase64(new byte[]{}, 105).equals(navBarOverride)) {
                hasNav = true;
            }
        } catch (Exception e) {

            // reflect error
        }

        return hasNav;
    }

    public static int getNavigationBarHeightFromRes(Context context) {
        // The resource height is used only on devices with neither a permanent menu key nor a
        // hardware back key; otherwise the method reports 0.
        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        if (!hasMenuKey && !hasBackKey) {
            Resources resources = context.getResources();
            int resourceId = resources.getIdentifier(Base64DecryptorKt.decodeBase64(new byte[]{}, 240), Base64DecryptorKt.decodeBase64(new byte[]{}, 72), NativeStringLoader.decodeString(new byte[]{}, 149));
            return resources.getDimensionPixelSize(resourceId);
        } else {
            return 0;
        }
    }



    /**
     * 获取以像素为单位的屏幕高度。
     *
     * @param context 上下文
     * @return int
     */
    public static int getScreenHeight(Context context) {
        // Uses getMetrics on the default display, unlike getNavigationBarHeight, which reads the
        // full height through its reflected call.
        WindowManager wm = (WindowManager) context.getSystemService(NativeStringLoader.decodeString(new byte[]{}, 243));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    /**
     * 将 dp 值转换为像素值
     *
     * @param context  上下文
     * @param dpValue  dp 值
     * @return int
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest for positive input: density 2.75 and
        // 10dp give 27.5 + 0.5 = 28.0, so 28. The cast truncates toward zero, so negative values
        // are not rounded the same way.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 将像素值转换为 dp 值
     *
     * @param context 上下文
     * @param pxValue 像素值
     * @return int
     */
    public static int px2dp(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding in reverse: 100px at density 2.75 gives 36.36 + 0.5 = 36.86, truncated to
        // 36.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 将 sp 值转换为像素值
     *
     * @param context 上下文
     * @param spValue sp 值
     * @return int
     */
    public static int sp2px(Context context, float spValue) {
        // scaledDensity differs from density in that it also carries the user's font size setting.
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        // E.g. scaledDensity 3.0 and 14sp give 42.0 + 0.5 = 42.5, truncated to 42.
        int sp2px4this = (int) (spValue * scale + 0.5f);
        // Writes the input, the scale and the result to standard output on each call, with label
        // text from the loaders.
        System.out.println(NativeStringLoader.decodeString(new byte[]{}, 117)+spValue+Base64DecryptorKt.decodeBase64(new byte[]{}, 0)+scale+NativeStringLoader.decodeString(new byte[]{}, 61)+sp2px4this);
        return sp2px4this;
    }

    /**
     * 将像素值转换为 sp 值
     *
     * @param context 上下文
     * @param pxValue 像素值
     * @return int
     */
    public static int px2sp(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        // Division by scaledDensity followed by the same +0.5 rounding as px2dp.
        int px2sp4this = (int) (pxValue / scale + 0.5f);
        System.out.println(Base64DecryptorKt.decodeBase64(new byte[]{}, 49)+pxValue+NativeStringLoader.decodeString(new byte[]{}, 218)+scale+Base64DecryptorKt.decodeBase64(new byte[]{}, 89)+px2sp4this);
        return px2sp4this;
    }

}
