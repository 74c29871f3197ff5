/*
 * Resets a persisted daily counter and passes ad responses to a shared view provider for display.
 * handleResponse parses the response JSON, pulls one nested JSON string out of it and tags it with
 * the ad type. It then hands the result to ComponentRegistry.viewProvider.show, first registering
 * a lazily built PlayerCallback on that provider. checkDailyReset is independent of this and works
 * only through KeyValueStore.
 */
package app.activity.guard;

import android.text.TextUtils;

import com.oo.nativeutil.NativeStringLoader;

import app.assetloader.KeyValueStore;
import app.assetloader.LogUtil;
import app.callback.PlayerCallback;
import app.crypto.StringDecoder;
import app.di.registry.ComponentRegistry;
import app.text.TextBuilder;

import org.json.JSONObject;

public class BoxAdUtil {
    /**
     * Created on first display and shared by all later calls; only onError does anything, and it
     * logs the error.
     */
    private static PlayerCallback listener;

    private static String TAG = "BoxAdUtil";


    private static void initListener() {
        listener = new PlayerCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError(String error) {
                LogUtil.logDebugWithStack(getTag(),  StringDecoder.decodeBase64(new byte[]{}, 222) + error);
            }

            @Override
            public void onStop() {
            }

            @Override
            public void onProgress(int currentPosition) {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onResume() {
            }
        };

        // Runs only after handleResponse has checked viewProvider for null.
        ComponentRegistry.viewProvider.setListener(listener);
    }

    public static void checkDailyReset() {
        // Lấy timestamp (milliseconds) lần reset cuối cùng
        long lastResetTime = KeyValueStore.getLong( NativeStringLoader.decodeString(new byte[]{}, 207), 0L);
        long now = System.currentTimeMillis();

        // Nếu đã qua 24h kể từ lần reset cuối -> reset lại
        if (now >= lastResetTime + 86400000) {
            // With the stored default of 0, the first call always resets. After a reset at time T,
            // calls are skipped until T + 86,400,000 ms, so a call 23 h later changes nothing.
            KeyValueStore.putInt(StringDecoder.decodeBase64(new byte[]{}, 44), 0);

            // Cập nhật thời gian reset cho lần sau
            KeyValueStore.putLong( NativeStringLoader.decodeString(new byte[]{}, 99), now);
        }
    }

    public static String getTag() {
        return TAG;
    }

    public static void handleResponse(String type, String response) {
        if (response == null) {
            LogUtil.logDebugWithStack(TAG, NativeStringLoader.decodeString(new byte[]{}, 86));
            return;
        }

        StringBuilder builder = new StringBuilder();
        TextBuilder.appendDecodedLabel(new byte[]{}, 136, builder, type);
        LogUtil.logDebugWithStack(TAG, builder.append(StringDecoder.decodeBase64(new byte[]{}, 239)).append(response).toString());

        // A null response returns before logging, and an empty one returns after it.
        if (TextUtils.isEmpty(response)) return;
        try {
            final JSONObject jsonResponse = new JSONObject(response);

            // When the field is missing the default is used, and the comparison below then decides
            // whether anything is shown.
            final String data = jsonResponse.optString(NativeStringLoader.decodeString(new byte[]{}, 15), StringDecoder.decodeBase64(new byte[]{}, 238));

            if (!data.equals(StringDecoder.decodeBase64(new byte[]{}, 113))) {
                // A field value that is not valid JSON throws here and ends in the catch, so
                // nothing is shown.
                JSONObject data1 = new JSONObject(data);

                data1.put(NativeStringLoader.decodeString(new byte[]{}, 150), type);

                if (ComponentRegistry.viewProvider == null) {
                    LogUtil.logDebugWithStack(TAG, NativeStringLoader.decodeString(new byte[]{}, 12));
                    return;
                }

                if (listener == null) {
                    initListener();
                }

                LogUtil.logDebugWithStack(TAG, NativeStringLoader.decodeString(new byte[]{}, 185) + data1);
                ComponentRegistry.viewProvider.show(data1.toString());
            }
        } catch (Exception e) {
            LogUtil.logDebug(TAG, StringDecoder.decodeBase64(new byte[]{}, 199) + e);
        }
    }
}
