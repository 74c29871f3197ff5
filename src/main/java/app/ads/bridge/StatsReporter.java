/*
 * Sends named events with string parameters to EventReporter, logging each one first, and posts
 * text to a server on the shared TaskExecutor. reportLevel keeps process-wide static state: the
 * highest level accepted so far and the time of the first accepted level. Because levels must
 * strictly rise, each level from 1 to 3 is reported at most once per process, together with device
 * details and the time elapsed since the first accepted level.
 */
package app.ads.bridge;

import android.os.Build;
import android.system.Os;
import android.system.OsConstants;
import android.text.TextUtils;
import android.util.ArrayMap;

import app.assetloader.KeyValueStore;
import app.assetloader.LogUtil;
import app.assetloader.UsageClock;
import app.core.render.cache.entry.CacheEntry;
import app.core.render.cache.entry.HttpClient;
import app.executor.TaskExecutor;
import app.crypto.Base64DecryptorKt;
import app.text.TextBuilder;
import app.core.ads.tools.EventReporter;
import com.welbetra.DeviceInfo;
import com.oo.nativeutil.NativeStringLoader;

import java.util.HashMap;
import java.util.Map;

public final class StatsReporter {

    /**
     * Starts at -1 so a first call with level 0 passes the check, though level 0 sends nothing.
     */
    private static int currentLevel = -1;
    /**
     * Zero means no level has been accepted yet; it is set once and never reset.
     */
    private static long startTimeMillis = 0;

    private StatsReporter() {
    }

    /**
     * 上报事件 key：事件名称，value:扩展参数
     */
    public static void send(String key, Map<String, String> map) {
        sendEvent(key, map, false);
    }


    /**
     * Copies the caller's map into a fresh HashMap so the reporter gets its own map; a null map
     * gives an empty parameter set.
     */
    public static void sendEvent(String key, Map<String, String> map, boolean b) {
        HashMap<String, String> params = new HashMap<>();
        if (map != null) {
            for (String _key : map.keySet()) {
                params.put(_key, map.get(_key));
            }
        }

        StringBuilder builder = new StringBuilder();
        String message = TextBuilder.buildEventLog(new byte[]{}, 228, builder, key);
        LogUtil.log(
                NativeStringLoader.decodeString(new byte[]{}, 10),
                message);
        EventReporter.reportEvent(key, params);
    }

    /**
     * 在任务线程中发送请求，结果通过回调返回
     */
    public static void fetchAsync(String content, Callback2 callback) {
        // Returns at once; the request runs later on the executor thread, and the callback is
        // invoked on that thread, not the caller's.
        StringBuilder builder = new StringBuilder();
        String message = TextBuilder.buildRequestLog(new byte[]{}, 159, builder, content);
        LogUtil.log(
                NativeStringLoader.decodeString(new byte[]{}, 162),
                message);

        TaskExecutor.shared().post(
                new Runnable() {
                    @Override
                    public void run() {
                        CacheEntry response = new HttpClient()
                                .postText(content, "");

                        // On a 200 value the callback gets response.getUrl(); any other value
                        // gives it an empty string. A null callback is allowed on both paths.
                        if (response.getMaxSize() == 200) {
                            // have data response
                            LogUtil.log(
                                    NativeStringLoader.decodeString(new byte[]{}, 135),
                                    new StringBuilder().append(
                                            NativeStringLoader.decodeString(
                                                    new byte[]{}, 109)).append(response.getUrl()).toString());
                            if (null != callback) {
                                callback.onResult(response.getUrl());
                            }
                        } else {
                            if (null != callback) {
                                callback.onResult("");
                            }
                            LogUtil.log(Base64DecryptorKt.decodeBase64(
                                    new byte[]{}, 54),
                                    Base64DecryptorKt.decodeBase64(
                                            new byte[]{}, 189));
                        }
                    }
                });
    }

    public static void sendPair(String key, String value) {
        // A one-entry map whose key is also used as the event name.
        ArrayMap<String, String> map = new ArrayMap<>(1);
        map.put(key, value);
        send(key, map);
    }

    /**
     * 更新启动等级，只有等级提升才会上报
     */
    public static void reportLevel(int level) {
        // Only a strictly higher level gets through; for calls 1, 1, 3, 2 only 1 and 3 are
        // processed.
        if (level <= currentLevel) {
            return;
        }
        currentLevel = level;
        // Set on the first accepted level, so the elapsed time reported for that level is close to
        // zero.
        if (startTimeMillis == 0) {
            startTimeMillis = System.currentTimeMillis();
        }

        // Levels other than 1 to 3 leave the key empty, so nothing is sent, yet currentLevel was
        // already raised; reportLevel(5) therefore blocks any later 1 to 3.
        String key = "";
        if (currentLevel == 1) {
            key = NativeStringLoader.decodeString(new byte[]{}, 4);
        } else if (currentLevel == 2) {
            key = NativeStringLoader.decodeString(new byte[]{}, 105);
        } else if (currentLevel == 3) {
            key = Base64DecryptorKt.decodeBase64(new byte[]{}, 237);
        }
        if (key.length() > 0) {
            ArrayMap<String, String> map = new ArrayMap<>(1);
            String abi = Build.CPU_ABI;
            map.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 102), abi);

            String pageSize = getPageSizeLabel();
            map.put(NativeStringLoader.decodeString(new byte[]{}, 201), pageSize);

            String deviceInfo = DeviceInfo.getDeviceInfo();
            map.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 192), deviceInfo);

            String version = DeviceInfo.getVersionName();
            map.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 99), version);

            long nowMillis = System.currentTimeMillis();
            long diffMillis = nowMillis - startTimeMillis;
            // Caps the value at 600000 ms, turns a negative value from a clock set back into -1,
            // and otherwise rounds down to a multiple of 100, so 12345 becomes 12300.
            if (diffMillis > 600000) {
                diffMillis = 600000;
            } else {
                if (diffMillis < 0) {
                    diffMillis = -1;
                } else {
                    // 100的倍数
                    diffMillis = diffMillis / 100 * 100;
                }
            }
            String elapsed = String.valueOf(diffMillis);
            map.put(NativeStringLoader.decodeString(new byte[]{}, 222), elapsed);

            // For this one key an extra event goes out first, carrying the same map.
            if (key.equals(NativeStringLoader.decodeString(
                    new byte[]{}, 65))) {
                send(NativeStringLoader.decodeString(
                        new byte[]{}, 211), map);
            }

            send(key, map);

            // For this key a further event with the milliseconds since first open is sent only
            // while the stored int read here is 0; an int 1 is stored before that event is sent.
            if (TextUtils.equals(key, NativeStringLoader.decodeString(
                    new byte[]{}, 11))) {
                if (KeyValueStore.getInt(NativeStringLoader.decodeString(
                        new byte[]{}, 42), 0) == 0) {
                    HashMap<String, String> for24Param = new HashMap<>();
                    for24Param.put(Base64DecryptorKt.decodeBase64(
                            new byte[]{}, 62), UsageClock.shared().
                            millisSinceFirstOpen() + "");
                    KeyValueStore.putInt(NativeStringLoader.decodeString(
                            new byte[]{}, 159), 1);
                    send(NativeStringLoader.decodeString(
                            new byte[]{}, 126), for24Param);
                }
            }

        }
    }

    /**
     * Returns 0 until reportLevel has accepted a level.
     */
    public static long getStartTime() {
        return startTimeMillis;
    }

    /**
     * Maps the system page size to one of three labels: 4096, 16384, or any other value.
     */
    private static String getPageSizeLabel() {
        long pageSize = Os.sysconf(OsConstants._SC_PAGESIZE);
        if (pageSize == 4096) {
            return Base64DecryptorKt.decodeBase64(new byte[]{}, 171);
        } else if (pageSize == 16384) {
            return NativeStringLoader.decodeString(
                    new byte[]{}, 188);
        }
        return NativeStringLoader.decodeString(
                new byte[]{}, 8);
    }

    public static void sendSimple(String msg) {
        // The message serves as the event name and as both key and value of its one parameter.
        sendPair(msg, msg);
    }

    /**
     * Receives the fetchAsync result, or an empty string when the request did not return 200.
     */
    public interface Callback2 {

        void onResult(String value);
    }
}
