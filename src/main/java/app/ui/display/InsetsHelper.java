package app.ui.display;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;
import android.view.View;

import com.oo.nativeutil.NativeStringLoader;

import app.flags.FeatureFlags;
import app.crypto.Base64DecryptorKt;
import app.log.LogWriter;

/**
 * 窗口内容边衬应用帮助类
 */
public final class InsetsHelper {
    public static final InsetsHelper INSTANCE = new InsetsHelper();

    private static final int DEFAULT_FLAG = 0;
    private static final String SETTING_NAME =
            Base64DecryptorKt.decode(new byte[]{}, 193);
    private static final String SETTING_KEY =
            NativeStringLoader.decode(new byte[]{}, 212);

    private InsetsHelper() {
    }

    public static final void applyInsets(Activity activity, InsetsListener insetsListener, View root) {
        if (activity != null) {
            int height = getNavigationBarHeight(activity);
            if (activity.getWindow() == null) {
                return;
            } else {
                insetsListener.onInsetsApplied(root, isImmersiveMode(activity), height);
            }
        }
    }

    public static boolean isImmersiveMode(Context context) {
        boolean show;
        if (!FeatureFlags.FeatureFlagsHolder.current().isFeatureOne() && !FeatureFlags.FeatureFlagsHolder.current().isFeatureTwo()) {
            LogWriter.log(NativeStringLoader.decode(new byte[]{}, 188), NativeStringLoader.decode(new byte[]{}, 195));
            int flag = Settings.Secure.getInt(context.getContentResolver(), Base64DecryptorKt.decode(new byte[]{}, 93), -1);
            show = flag == 0;
        } else {
            LogWriter.log(NativeStringLoader.decode(new byte[]{}, 233), Base64DecryptorKt.decode(new byte[]{}, 79));
            show = isNavigationBarVisible(context);
        }
        return show;
    }

    public static final int getNavigationBarHeight(Context context) {
        if (context != null) {
            Resources resources = context.getResources();
            int resourceId = resources.getIdentifier(Base64DecryptorKt.decode(new byte[]{}, 160), Base64DecryptorKt.decode(new byte[]{}, 197), NativeStringLoader.decode(new byte[]{}, 2));
            if (resourceId > 0) {
                return resources.getDimensionPixelSize(resourceId);
            }
        }
        return 0;
    }

    public static boolean isNavigationBarVisible(Context context) {
        int flags = Settings.Secure.getInt(context.getContentResolver(),
                Base64DecryptorKt.decode(new byte[]{}, 33), -1);
        if (flags != 1) {
            return true;
        } else {
            return false;
        }
    }
}
