/*
 * Decides whether a show is allowed now. It loads a ShowRecord from app-private SharedPreferences,
 * lets the record apply the configured interval in hours and the maximum count, and writes the
 * updated record back. canShow is the only entry point. ShowRecord changes its own state only on
 * paths that allow a show.
 */
package com.kwad.components.core.frequency;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.kwad.sdk.core.config.SdkConfigs;
import com.kwad.sdk.core.log.Logger2;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;
import app.util.text.builder.StringBuilderUtil;

import org.json.JSONObject;

public final class ShowFrequencyHelper {
    public static boolean canShow(Context context) {
        boolean z = false;
        if (context == null) {
            return false;
        }
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences(NativeStringLoader.decodeString(new byte[]{}, 157), 0);
        ShowRecord showRecord = new ShowRecord();
        if (sharedPreferences.contains(Base64DecryptorKt.decodeBase64(new byte[]{}, 178))) {
            String string = sharedPreferences.getString(NativeStringLoader.decodeString(new byte[]{}, 20), null);
            if (!TextUtils.isEmpty(string)) {
                try {
                    // If parsing fails, the record keeps its defaults with lastShowTime 0.
                    // shouldShow then takes its first-show path and allows the show.
                    showRecord.parseJson(new JSONObject(string));
                } catch (Exception e) {
                    Logger2.printStackTraceOnly(e);
                }
            }
            z = showRecord.shouldShow(SdkConfigs.getShowIntervalHours(), SdkConfigs.getMaxShowCount());
            String decodeBase64 = Base64DecryptorKt.decodeBase64(new byte[]{}, 30);
            StringBuilderUtil.appendBooleanAndLog(new StringBuilder(Base64DecryptorKt.decodeBase64(new byte[]{}, 4)), z, decodeBase64);
        } else {
            Logger2.d(NativeStringLoader.decodeString(new byte[]{}, 251), NativeStringLoader.decodeString(new byte[]{}, 73));
            // With no stored entry, the first call always counts as a show and leaves count at 1.
            showRecord.recordShow();
            z = true;
        }
        // Only allowed shows are saved. A refusal leaves the record unchanged, so there is nothing
        // new to write. apply() writes in the background.
        if (z) {
            sharedPreferences.edit().putString(NativeStringLoader.decodeString(new byte[]{}, 124), showRecord.toJson().toString()).apply();
        }
        return z;
    }
}
