/*
 * Adjusts an Activity's status bar: its color, transparency, window layout flags, fit of the
 * content view to system windows, and whether its icons draw dark or light. setStatusBarDarkMode
 * picks one of three dark-mode strategies by a type code: a standard system UI flag, or
 * vendor-specific fields and methods reached by reflection. The reflective variants return false
 * on any failure instead of throwing. getStatusBarHeight reads a resource dimension and returns 0
 * if the resource is absent. No state is kept between calls.
 */
package app.util.statusbar;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {

    /**
     * Type codes for setStatusBarDarkMode; only TYPE_FLYME and TYPE_MIUI select a vendor path, and
     * TYPE_DEFAULT, like any other value, falls to the system flag.
     */
    public static final int TYPE_FLYME = 0;
    public static final int TYPE_MIUI = 1;
    public static final int TYPE_DEFAULT = 3;

    /**
     * 设置状态栏颜色
     *
     * @param activity Activity
     * @param color    int
     */
    public static void setStatusBarColor2(Activity activity, int color) {
        Window window = activity.getWindow();
        window.setStatusBarColor(color);
    }

    /**
     * 按默认方式设置状态栏深色浅色模式
     *
     * @param activity Activity
     * @return 始终为 true
     */
    public static boolean setDefaultStatusBarMode(Activity activity, boolean darkmode) {
        // The result of setStatusBarDarkMode is discarded, so this reports true even when the flag
        // could not be applied.
        setStatusBarDarkMode(activity, TYPE_DEFAULT, darkmode);
        return true;
    }


    /**
     * 设置状态栏深色模式
     *
     * @param activity Activity
     * @param dark     是否深色模式
     * @return 是否设置成功
     */
    public static boolean setLightStatusBarDefault(Activity activity, boolean dark) {
        View decorView = activity.getWindow().getDecorView();
        if (decorView != null) {
            int vis = decorView.getSystemUiVisibility();
            if (dark) {
                // Setting the light-status-bar flag makes the system draw dark icons, which is why
                // dark == true sets it and false clears it.
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            // Writes the visibility back only when the bit changed, avoiding a needless system UI
            // update.
            if (decorView.getSystemUiVisibility() != vis) {
                decorView.setSystemUiVisibility(vis);
            }
            return true;
        } else {
            return false;
        }

    }

    public static void setContentFitsSystemWindows(Activity activity, boolean statusBarColor) {
        // Applies to the first child of the content frame, the root of the layout the activity
        // inflated; with no children nothing changes.
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        if (contentView.getChildCount() > 0) {
            ViewGroup mContentChild = (ViewGroup) contentView.getChildAt(0);
            if (mContentChild != null) {
                mContentChild.setFitsSystemWindows(statusBarColor);
            }
        }
        return;
    }


    /**
     * 设置状态栏深色浅色模式
     *
     * @param activity         Activity
     * @param systemStatusType 系统类型
     * @param darkmode         是否为深色模式,true表示黑色字体
     * @return 是否设置成功
     */
    public static boolean setStatusBarDarkMode(Activity activity, int systemStatusType, boolean darkmode) {
        // Dispatches on the type code; unknown codes use the standard flag path.
        switch (systemStatusType) {
            case TYPE_MIUI:
                return setMiuiStatusBarDarkMode(activity, darkmode);
            case TYPE_FLYME:
                return setMeizuStatusBarDarkMode(activity, darkmode);
            default:
                return setLightStatusBarDefault(activity, darkmode);
        }
    }

    /**
     * 设置 MIUI 状态栏深色模式
     *
     * @param activity Activity
     * @param darkmode 是否深色模式
     */
    public static boolean setMiuiStatusBarDarkMode(Activity activity, boolean darkmode) {
        try {
            Window window = activity.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Both field names come from the decoders; the first is read as a static int, the
            // second as an int on this LayoutParams instance.
            Field darkModeFlagField = WindowManager.LayoutParams.class
                    .getDeclaredField(Base64DecryptorKt.decodeBase64(new byte[]{}, 118));
            Field field = WindowManager.LayoutParams.class
                    .getDeclaredField(NativeStringLoader.decodeString(new byte[]{}, 251));
            darkModeFlagField.setAccessible(true);
            field.setAccessible(true);
            int darkModeFlag = darkModeFlagField.getInt(null);
            int miuiExtraFlag = field.getInt(layoutParams);
            // Dark ORs the mode flag into the extra flags; light clears only those bits. E.g. flag
            // 0x10 with extra 0x03 gives 0x13 for dark, and extra 0x13 gives 0x03 for light.
            field.setInt(layoutParams, darkmode ? (darkModeFlag | miuiExtraFlag) : (~darkModeFlag & miuiExtraFlag));
            // Changes to the LayoutParams object take effect only once passed back through
            // setAttributes.
            window.setAttributes(layoutParams);
            return true;
        } catch (Exception e) {
            // Any missing field, access error or type mismatch ends here and yields false, leaving
            // the window unchanged.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 取消全屏标志，并让窗口布局铺满整个屏幕
     *
     * @param activity Activity
     */
    public static void clearTranslucentFlag(Activity activity) {

        WindowManager.LayoutParams localLayoutParams = activity.getWindow().getAttributes();
        // Only the fullscreen bit is cleared; other flags in the attributes are kept, and
        // setAttributes applies the change.
        localLayoutParams.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().setAttributes(localLayoutParams);

        // These two flags are added after the attribute update, letting the window lay out across
        // the whole screen, including under the system bars.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * 获取状态栏的高度
     *
     * @param context 上下文
     * @return int
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        //获取状态栏高度的资源id
        int resourceId = context.getResources().getIdentifier(Base64DecryptorKt.decodeBase64(new byte[]{}, 17), NativeStringLoader.decodeString(new byte[]{}, 9), Base64DecryptorKt.decodeBase64(new byte[]{}, 2));
        // getIdentifier returns 0 when the resource is missing, so the method reports a height of
        // 0.
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;

    }

    /**
     * 设置透明状态栏
     *
     * @param activity Activity
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setTransparentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // Content is laid out behind the status bar; the stable flag keeps the insets fixed as
        // system bars show or hide.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // The window must draw system bar backgrounds for setStatusBarColor on the next line to
        // take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 设置 Flyme 状态栏深色浅色模式
     *
     * @param activity Activity
     * @param dark     是否深色模式
     * @return boolean
     */
    public static boolean setMeizuStatusBarDarkMode(Activity activity, boolean dark) {
        try {
            Window window = activity.getWindow();
            // clazz is the runtime class of the Window, and getDeclaredMethod searches only that
            // exact class, not its superclasses.
            Class clazz = activity.getWindow().getClass();
            Class layoutParams = Class.forName(NativeStringLoader.decodeString(new byte[]{}, 153));
            // getField finds only public fields; getInt ignores the object argument when the field
            // is static.
            int darkModeFlag = layoutParams.getField(NativeStringLoader.decodeString(new byte[]{}, 96)).getInt(layoutParams);
            String methodName = Base64DecryptorKt.decodeBase64(new byte[]{}, 74);
            Class[] parameterTypes = new Class[2];
            // Both parameters are int, so the method looked up must take exactly two ints.
            parameterTypes[1] = parameterTypes[0] = int.class;
            Method extraFlagMethod = clazz.getDeclaredMethod(methodName, parameterTypes);
            extraFlagMethod.setAccessible(true);
            if (dark) {
                // Dark passes the flag as both arguments; light passes 0 and the flag, so the same
                // bit is given as 0.
                extraFlagMethod.invoke(window, darkModeFlag, darkModeFlag);
            } else {
                extraFlagMethod.invoke(window, 0, darkModeFlag);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
