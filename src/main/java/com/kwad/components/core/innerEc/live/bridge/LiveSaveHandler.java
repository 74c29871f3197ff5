/*
 * Bridge handler that pushes one of two fixed string values to the page through the inherited
 * callJs, wrapped in PayloadData. sendDefault and sendAlternate are the public entry points, and
 * both go through sendValue.
 */
package com.kwad.components.core.innerEc.live.bridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.core.webview.tachikoma.handler.BaseTkHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class LiveSaveHandler extends BaseTkHandler {
    private void sendValue(String value) {
        PayloadData payloadData = new PayloadData();
        payloadData.value = value;
        callJs(payloadData);
    }

    @NonNull
    @Override
    public String getKey() {
        return NativeStringLoader.decodeString(new byte[]{}, 6);
    }

    public void sendDefault() {
        sendValue(NativeStringLoader.decodeString(new byte[]{}, 153));
    }

    public void sendAlternate() {
        sendValue(NativeStringLoader.decodeString(new byte[]{}, 191));
    }

    /**
     * JSON model with a single string field. parseJson and toJson each use their own decoded key,
     * and optString turns a missing key into an empty string.
     */
    public static final class PayloadData implements JsonModel {
        private String value;

        @Override
        public void parseJson(@Nullable JSONObject json) {
            // A null object leaves value unchanged.
            if (json == null) {
                return;
            }
            value = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 89));
        }

        @Override
        public JSONObject toJson() {
            final JSONObject jsonObject = new JSONObject();
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 102), value);
            return jsonObject;
        }
    }
}
