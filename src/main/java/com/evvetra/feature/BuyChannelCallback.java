/*
 * Turns the HTTP response of the buy-channel lookup into a channel value for the adapter, and
 * calls setBuyChannel at least once on every path. The body is parsed as JSON. A channel is
 * decoded with StringCodec.parseChannel only when the status field equals 200 and the encoded
 * field is non-empty. Every other outcome, including a thrown exception, passes an empty string
 * instead. After a successfully parsed response, the static attribution listener on
 * SolarEngineAdapter is notified and a boolean flag is stored in KeyValueStore.
 */
package com.evvetra.feature;

import android.text.TextUtils;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

import app.assetloader.KeyValueStore;
import app.assetloader.LogUtil;
import app.crypto.StringCodec;
import app.core.render.cache.entry.CacheEntry;
import app.core.render.cache.entry.HttpClient;
import app.crypto.Base64DecryptorKt;
import app.util.text.builder.StringBuilderUtil;

/**
 * Created by ReportTask.run for a single request. reportTask gives access to the adapter and
 * channel, and requestUrl is used only in the debug log.
 */
public class BuyChannelCallback implements HttpClient.HttpCallback {
    public final ReportTask reportTask;
    public final String requestUrl;

    public BuyChannelCallback(ReportTask reportTask, String requestUrl) {
        this.reportTask = reportTask;
        this.requestUrl = requestUrl;
    }

    @Override
    public void onResponse(CacheEntry entry) {
        String responseBody = entry.getUrl();

        String msg = NativeStringLoader.decodeString(new byte[]{}, 218) + requestUrl;
        LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 122), StringBuilderUtil.appendDecodedString(new byte[]{}, 49, new StringBuilder(msg), responseBody));

        // A null or empty body ends the callback here. The adapter still receives an empty
        // channel, but the listener is not notified and the stored flag is not written.
        if (TextUtils.isEmpty(responseBody)) {
            LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 24), NativeStringLoader.decodeString(new byte[]{}, 176));
            reportTask.adapter.setBuyChannel(reportTask.channel, "");
            return;
        }

        int status = -1;

        try {
            JSONObject jsonObject = new JSONObject(responseBody);
            // optInt returns 0 when the key is absent or not numeric, so such a response takes the
            // non-200 branch. The initial -1 is always overwritten before it is read.
            status = jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 116));
            if (status == 200) { // 请求成功
                String base64Channel = jsonObject.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 248));
                LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 131), Base64DecryptorKt.decodeBase64(new byte[]{}, 169) + base64Channel);
                if (TextUtils.isEmpty(base64Channel)) {
                    LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 113), NativeStringLoader.decodeString(new byte[]{}, 101));
                    reportTask.adapter.setBuyChannel(reportTask.channel, "");
                } else {
                    // The decoded result is checked again because a non-empty encoded value can
                    // still decode to an empty channel, which falls back to "".
                    String buyChannel = StringCodec.parseChannel(base64Channel);
                    LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 60), Base64DecryptorKt.decodeBase64(new byte[]{}, 237) + buyChannel);
                    if (!TextUtils.isEmpty(buyChannel)) {
                        reportTask.adapter.setBuyChannel(reportTask.channel, buyChannel);
                    } else {
                        LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 247), Base64DecryptorKt.decodeBase64(new byte[]{}, 0));
                        reportTask.adapter.setBuyChannel(reportTask.channel, "");
                    }
                }
            } else {
                LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 240), Base64DecryptorKt.decodeBase64(new byte[]{}, 85) + status);
                reportTask.adapter.setBuyChannel(reportTask.channel, "");
            }
            // 收到响应后通知监听并存储标记
            if (SolarEngineAdapter.mSolarAttributionResultListener != null) {
                SolarEngineAdapter.mSolarAttributionResultListener.onFinish();
                LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 154), Base64DecryptorKt.decodeBase64(new byte[]{}, 127));
            }
            // The flag is written for non-200 statuses too. It is skipped when the body was empty
            // or when an exception was thrown before this line.
            KeyValueStore.putBoolean(NativeStringLoader.decodeString(new byte[]{}, 112), true);
        } catch (Throwable t) {
            LogUtil.logDebug(NativeStringLoader.decodeString(new byte[]{}, 94), StringBuilderUtil.throwableToBuilder(t).append(Base64DecryptorKt.decodeBase64(new byte[]{}, 108)).append(t.getMessage()).toString());
            reportTask.adapter.setBuyChannel(reportTask.channel, "");
        }
    }
}
