/*
 * Receives a task result from the script side. On the UI thread it parses a success flag and
 * passes it to onResult. onResult is empty here, so any effect comes from a subclass that
 * overrides it.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.base.JsonModel;
import com.kwad.sdk.core.webview.bridge.BridgeCallback;
import com.kwad.sdk.core.webview.bridge.BridgeHandler;
import com.kwad.sdk.utils.TaskRunnable;
import com.kwad.sdk.utils.UiThreadHelper;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public class TaskResultHandler implements BridgeHandler {
    @KsJson
    public static class ResultInfo extends JsonModel {
        public boolean success;
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void handleJsCall(String str, @NonNull BridgeCallback callback) {
        // Parsing also runs inside the posted task, so both parsing and onResult happen on the UI
        // thread.
        UiThreadHelper.postOnUiThread(new TaskRunnable() {
            @Override
            public final void doTask() {
                ResultInfo resultInfo;
                // Any parse failure leaves success false, so a malformed or empty string reports
                // failure and onResult is still called.
                boolean success = false;
                try {
                    resultInfo = new ResultInfo();
                    resultInfo.parseJson(new JSONObject(str));
                    success = resultInfo.success;
                } catch (Exception ignored) {
                }
                TaskResultHandler.this.onResult(success);
            }
        });
    }

    public void onResult(boolean success) {
    }

    @Override
    @NonNull
    public final String getKey() {
        return Base64DecryptorKt.decodeBase64(new byte[]{}, 254);
    }
}
