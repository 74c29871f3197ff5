/*
 * Implements the crash SDK's client callbacks, several of which only log what the SDK passes in.
 * onGetCallbackInfo reaches by reflection into static fields of another crash class to answer
 * requests for extra crash information. It reads a list, a callback object and a Context from
 * those fields, then picks its answer by the category string. One category yields JSON built from
 * the list, one yields a string from a static method called with the Context, and one yields the
 * callback's own output. Generated logs are also forwarded to LogReporter as events.
 */
package app.crash.umeng;

import android.content.Context;
import android.util.Log;

import com.oo.nativeutil.NativeStringLoader;
import com.solvonix.LogReporter;
import com.uc.crashsdk.export.ICrashClient;
import com.umeng.umcrash.UMCrashCallback;
import com.umeng.umcrash.UMCrashUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

import app.assetloader.LogUtil;
import app.crypto.Base64DecryptorKt;
import app.util.text.builder.StringBuilderUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public class UmengCrashClient implements ICrashClient {
    public UmengCrashClient() {
    }

    @Override // com.uc.crashsdk.export.ICrashClient
    public void onCrashRestarting(boolean isRestarting) {
        // Only logs the restart flag after a decoded message prefix; nothing else reacts to a
        // restart.
        LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 100), Base64DecryptorKt.decodeBase64(new byte[]{}, 88) + isRestarting);
    }


    @Override // com.uc.crashsdk.export.ICrashClient
    public File onBeforeUploadLog(File file) {
        // Hands the SDK back the same file it passed in, leaving the log untouched.
        return file;
    }

    @Override // com.uc.crashsdk.export.ICrashClient
    public String onGetCallbackInfo(String category, boolean isCrash) {
        ArrayList list;
        try {
            // 反射读取崩溃SDK内部的回调列表、回调对象与上下文
            Class<?> clazz = Class.forName(NativeStringLoader.decodeString(new byte[]{}, 10));
            Field listField = clazz.getDeclaredField(NativeStringLoader.decodeString(new byte[]{}, 221));
            listField.setAccessible(true);
            list = (ArrayList) listField.get(null);
            Field callbackField = clazz.getDeclaredField(Base64DecryptorKt.decodeBase64(new byte[]{}, 232));
            callbackField.setAccessible(true);
            UMCrashCallback callback = (UMCrashCallback) callbackField.get(null);
            Field contextField = clazz.getDeclaredField(Base64DecryptorKt.decodeBase64(new byte[]{}, 63));
            contextField.setAccessible(true);
            Context context = (Context) contextField.get(null);
            LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 170),
                    Base64DecryptorKt.decodeBase64(new byte[]{}, 19) + list.size()
                    + NativeStringLoader.decodeString(new byte[]{}, 140) + callback
                    + Base64DecryptorKt.decodeBase64(new byte[]{}, 138) + context);
            // A category equal to this first decoded name skips to the JSON step after the try; a
            // null category fails every equals and ends in null.
            if (!NativeStringLoader.decodeString(new byte[]{}, 225).equals(category)) {
                // This category returns whatever the static method builds from the reflected
                // Context.
                if (NativeStringLoader.decodeString(new byte[]{}, 159).equals(category)) {
                    Method method = clazz.getDeclaredMethod(Base64DecryptorKt.decodeBase64(new byte[]{}, 188), Context.class);
                    method.setAccessible(true);
                    String result = (String) method.invoke(null, context);
                    LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 91),
                            Base64DecryptorKt.decodeBase64(new byte[]{}, 78) + result);
                    return result;
                }
                if (NativeStringLoader.decodeString(new byte[]{}, 233).equals(category)) {
                    if (callback != null) {
                        String result = callback.onCallback();
                        if (result == null) {
                            return null;
                        }
                        // Length is measured in bytes of the trimmed text in the platform default
                        // charset; above 256 bytes the untrimmed result goes through
                        // UMCrashUtils.splitByByte with a 256 limit, otherwise it is returned as
                        // is.
                        return result.trim().getBytes().length > 256 ? UMCrashUtils.splitByByte(result, 256) : result;
                    }
                    return null;
                }
                return null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtil.logError(NativeStringLoader.decodeString(new byte[]{}, 199),
                    Base64DecryptorKt.decodeBase64(new byte[]{}, 69) + e);
            return null;
        }
        String json;
        try {
            // An empty list yields null rather than JSON with an empty array.
            if (list.size() <= 0) {
                return null;
            }
            JSONObject root = new JSONObject();
            // The root carries a fixed zero and a fixed string under two keys, then an array where
            // each non-null list item becomes its own one-key object; a non-String item fails the
            // cast and the catch returns null.
            root.put(NativeStringLoader.decodeString(new byte[]{}, 116), 0);
            root.put(NativeStringLoader.decodeString(new byte[]{}, 191),
                    NativeStringLoader.decodeString(new byte[]{}, 181));
            JSONArray array = new JSONArray();
            for (int i = 0; i < list.size(); i++) {
                String item = (String) list.get(i);
                if (item != null) {
                    JSONObject entry = new JSONObject();
                    entry.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 111), item);
                    array.put(entry);
                }
            }
            root.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 153), array);
            json = root.toString();
        } catch (Throwable e) {
            return null;
        }
        // Logging is wrapped so that a failure in Log.i still returns the built JSON.
        try {
            Log.i(Base64DecryptorKt.decodeBase64(new byte[]{}, 81),
                    NativeStringLoader.decodeString(new byte[]{}, 224) + json);
            return json;
        } catch (Throwable e) {
            return json;
        }
    }

    @Override // com.uc.crashsdk.export.ICrashClient
    public void onAddCrashStats(String name, int key, int value) {
        // Builds one debug line holding the stat name, key and value, each after its own decoded
        // label.
        String tag = NativeStringLoader.decodeString(new byte[]{}, 40);
        StringBuilder builder = new StringBuilder();
        StringBuilderUtil.appendDecodedString(new byte[]{}, 113, builder, name);
        StringBuilderUtil.appendDecodedInt(new byte[]{}, 72, builder, key);
        LogUtil.logDebugWithStack(tag,
                builder.append(NativeStringLoader.decodeString(new byte[]{}, 242)).append(value).toString());
    }



    @Override // com.uc.crashsdk.export.ICrashClient
    public void onClientProcessLogGenerated(String name, File file, String logType) {
    }

    @Override // com.uc.crashsdk.export.ICrashClient
    public void onLogGenerated(File file, String logType) {
        // Logs the log type and file path, then reports the log type as an event; a null file
        // throws in toString before the report is made.
        String tag = Base64DecryptorKt.decodeBase64(new byte[]{}, 177);
        StringBuilder builder = new StringBuilder();
        StringBuilderUtil.appendDecodedText(new byte[]{}, 128, builder, logType);
        LogUtil.logDebugWithStack(tag,
                builder.append(NativeStringLoader.decodeString(new byte[]{}, 10)).append(file.toString()).toString());
        LogReporter.reportEvent(logType);
    }
}
