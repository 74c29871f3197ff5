// Stand-in for the billing SDK's device/channel helper.
package sdk.core.base.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import java.util.Locale;

import sdk.core.base.env.context.SdkContext;

public class DeviceInfo {
    private static String metaData(String key) {
        Context context = SdkContext.getInstance().getContext();
        if (context == null) {
            return "";
        }
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object value = info.metaData == null ? null : info.metaData.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getChannelName() {
        return metaData("CHANNEL");
    }

    public static String getChannelId() {
        return metaData("CHANNEL_ID");
    }

    public static String getCountryCode() {
        return Locale.getDefault().getCountry();
    }

    public static String getCountry2() {
        return getCountryCode();
    }

    public static String getAndroidId2() {
        Context context = SdkContext.getInstance().getContext();
        return context == null ? "" : String.valueOf(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    public static String getMarketPackage() {
        Context context = SdkContext.getInstance().getContext();
        return context == null ? "" : context.getPackageName();
    }

    public static boolean openMarket(Activity activity, String pkgName) {
        if (activity == null || pkgName == null || pkgName.isEmpty()) {
            return false;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkgName)));
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
