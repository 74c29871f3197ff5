/*
 * Reads configuration JSON from a native lookup and exposes single values from it, alongside a
 * one-slot ready callback and a NativeBridge initializer. getConfigValue fetches the JSON through
 * loadConfigJson. loadConfigJson queries the native ZPkqXdKO method only once AdSdkBridge reports
 * started, and otherwise returns an empty string.
 */
package com.solvonix;

import android.text.TextUtils;

import com.oo.nativeutil.NativeStringLoader;
import com.talmetec.NativeBridge;

import app.crypto.Base64DecryptorKt;
import com.bytedance.bdtracker.MessageBuilder;
import app.ads.bridge.AdSdkBridge;
import app.assetloader.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfig {
    /**
     * Single listener slot: setReadyCallback replaces any earlier one, and notifyReady does
     * nothing while it is null.
     */
    private static ReadyCallback readyCallback;

    private RemoteConfig() {
    }

    public static String getConfigValue(String key) {
        String jsonStr = loadConfigJson(Base64DecryptorKt.decodeBase64(new byte[]{}, 139));
        // Stays empty when the JSON is empty, lacks the key or fails to parse; other values are
        // turned into text, so a number 3 becomes "3".
        String value = "";

        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                // The JSON is fetched and parsed again on every call; nothing is cached.
                JSONObject json = new JSONObject(jsonStr);
                if (json.has(key)) {
                    value = String.valueOf(json.get(key));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        StringBuilder builder = new StringBuilder();
        MessageBuilder.appendPart(new byte[]{}, 210, builder, key);
        String message = MessageBuilder.appendAndBuild(new byte[]{}, 7, builder, value);
        LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 227), message);
        return value;
    }

    public static String loadConfigJson(String key) {
        StringBuilder builder = new StringBuilder();
        String requestMessage = MessageBuilder.buildMessage(new byte[]{}, 6, builder, key);
        LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 162), requestMessage);
        String jsonStr = "";
        // Before the bridge reports started, the native lookup is skipped and the empty string is
        // returned.
        if (AdSdkBridge.getInstance6().isStarted()) {
            String strValue = ZPkqXdKO(key);
            StringBuilder resultBuilder = new StringBuilder();
            MessageBuilder.appendPart(new byte[]{}, 108, resultBuilder, key);
            String resultMessage = MessageBuilder.appendAndBuild(new byte[]{}, 81, resultBuilder, strValue);
            LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 146), resultMessage);
            // A null native result is also mapped to the empty string.
            if (strValue != null) {
                jsonStr = strValue;
            }
        }
        return jsonStr;
    }

    public static String loadDefaultConfig() {
        return loadConfigJson(Base64DecryptorKt.decodeBase64(new byte[]{}, 110));
    }

    public static native String ZPkqXdKO(String key);

    public static void setReadyCallback(ReadyCallback callback) {
        readyCallback = callback;
    }

    public static void notifyReady() {

        if (readyCallback != null) {
            readyCallback.onReady();
        }

    }

    public static void initAnalytics() {
        NativeBridge.initialize();
    }

    public interface ReadyCallback {
        void onReady();
    }
}
