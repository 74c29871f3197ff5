/*
 * Collects device details plus either the package names of activities that match an intent built
 * from decoded action, data URI and MIME type, or one value saved in shared preferences, and sends
 * them as a commercial report. reportBrowsers queries the package manager and reports the names
 * with status 2. reportAndClearStored reads the saved value, reports it with status 1 and then
 * removes a key. The two private helpers swallow every Throwable, so a preference failure yields
 * the default or leaves the key untouched.
 */
package com.kwad.components.ad.intent;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.commercial.CommercialSender;
import com.kwad.sdk.commercial.payload.CommercialReportInfo;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.utils.DeviceIdUtils;
import com.kwad.sdk.utils.SystemInfoUtils;
import com.oo.nativeutil.NativeStringLoader;

import java.util.List;

import app.crypto.Base64DecryptorKt;

import org.json.JSONArray;

public final class BrowserReporter {

    /**
     * The device fields are filled when an instance is constructed, so each report carries the
     * values current at that moment; status tells which of packageNames or storedValue is set.
     */
    @KsJson
    public static class ReportInfo extends CommercialReportInfo {
        public String brand = SystemInfoUtils.getBrand();
        public String model = SystemInfoUtils.getModel();
        public String osVersion = SystemInfoUtils.getOsVersion();
        public String romVersion = SystemInfoUtils.getRomVersion();
        public String deviceId = DeviceIdUtils.getDeviceId();
        /**
         * 1：已存储参数；
         * 2：已列举获取浏览器列表
         */
        public int status;
        public String packageNames;
        public String storedValue;
    }

    public static void reportBrowsers(Context context) {
        context.getPackageManager();
        Intent browserIntent = new Intent(Base64DecryptorKt.decodeBase64(new byte[]{}, 196));
        browserIntent.setDataAndType(Uri.parse(Base64DecryptorKt.decodeBase64(new byte[]{}, 45)), NativeStringLoader.decodeString(new byte[]{}, 179));
        // MATCH_ALL asks the platform not to filter the matching activities, so the result is not
        // limited to default handlers.
        List<ResolveInfo> resInfo = context.getPackageManager()
                .queryIntentActivities(browserIntent, PackageManager.MATCH_ALL);
        Logger.d(NativeStringLoader.decodeString(new byte[]{}, 191), NativeStringLoader.decodeString(new byte[]{}, 176) + resInfo.size());
        // An empty result sends nothing, so no report with an empty array is ever produced.
        if (resInfo.size() <= 0) {
            return;
        }
        try {
            JSONArray array = new JSONArray();
            for (ResolveInfo info : resInfo) {
                Logger.d(NativeStringLoader.decodeString(new byte[]{}, 20), NativeStringLoader.decodeString(new byte[]{}, 65) + info);
                // A package with two matching activities is added twice, e.g. ["p","p"], because
                // no deduplication is done.
                array.put(info.activityInfo.packageName);
            }
            String brNames = array.toString();
            ReportInfo info = new ReportInfo();
            // Status 2 marks a package-list report; packageNames holds the JSON array text and
            // storedValue stays null.
            info.status = 2;
            info.packageNames = brNames;
            Logger.d(NativeStringLoader.decodeString(new byte[]{}, 146), NativeStringLoader.decodeString(new byte[]{}, 250) + info.toJson());
            CommercialSender.reportInfo(info);
        } catch (Exception e) {
            // Any failure while building or sending is only logged and never reaches the caller.
            Logger.printStackTraceOnly(e);
        }
    }

    public static void reportAndClearStored(Context context) {
        // With an empty default, a missing key and a saved empty string are treated alike and both
        // return early.
        String storedValue = getStoredString(context, NativeStringLoader.decodeString(new byte[]{}, 124), "");
        Logger.d(NativeStringLoader.decodeString(new byte[]{}, 77), NativeStringLoader.decodeString(new byte[]{}, 79) + storedValue);
        if (TextUtils.isEmpty(storedValue)) {
            return;
        }
        ReportInfo info = new ReportInfo();
        info.status = 1;
        info.storedValue = storedValue;
        Logger.d(Base64DecryptorKt.decodeBase64(new byte[]{}, 127), Base64DecryptorKt.decodeBase64(new byte[]{}, 180) + info.toJson());
        CommercialSender.reportInfo(info);
        // Removal runs only after reportInfo returns, so if sending throws, the value is kept and
        // sent again on a later call.
        removeStoredKey(context, Base64DecryptorKt.decodeBase64(new byte[]{}, 120));
    }

    private static String getStoredString(Context context, String key, String def) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(Base64DecryptorKt.decodeBase64(new byte[]{}, 26), Context.MODE_PRIVATE);
            return sharedPreferences.getString(key, def);
        } catch (Throwable th) {
            return def;
        }
    }

    private static void removeStoredKey(Context context, String key) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(NativeStringLoader.decodeString(new byte[]{}, 181), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // apply commits the removal to memory at once and writes it to disk in the background.
            editor.remove(key).apply();
        } catch (Throwable th) {
            // ignore
        }
    }
}
