/*
 * Bridge handler that answers each page call with the live extension parameters from
 * InnerEcParams. The parameters are serialized into one JSON string inside LiveParamsResult, and
 * the call's own parameters are ignored.
 */
package com.kwad.components.core.innerEc.live.bridge;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.components.core.innerEc.InnerEcParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.base.BaseJsonObject;
import com.kwad.sdk.core.webview.bridge.BridgeCallback;
import com.kwad.sdk.core.webview.bridge.BridgeHandler;
import com.kwad.sdk.utils.JsonUtils;

import com.oo.nativeutil.NativeStringLoader;

import java.util.Map;

public final class LiveParamsHandler implements BridgeHandler {
    @Override
    public void handleJsCall(String jsonParams, @NonNull BridgeCallback callback) {
        try {
            final Map<String, String> liveExtPrams = InnerEcParams.getLiveExtParams();
            final LiveParamsResult liveParamsResult = new LiveParamsResult();
            // A null map gives an empty paramsJson string, never a null field.
            if (liveExtPrams == null) {
                liveParamsResult.paramsJson = "";
            } else {
                liveParamsResult.paramsJson = JsonUtils.parseMap2JSON(liveExtPrams).toString();
            }
            callback.onSuccess(liveParamsResult);
        } catch (Exception e) {
            // Any exception during the conversion becomes error code -1 with the exception's
            // message, which may be null.
            callback.onError(-1, e.getMessage());
        }

    }

    @NonNull
    @Override
    public String getKey() {
        return NativeStringLoader.decodeString(new byte[]{}, 207);
    }

    @Override
    public void onDestroy() {

    }

    /**
     * paramsJson carries the map already converted to a JSON string, so the page receives a string
     * field and must parse it itself.
     */
    @KsJson
    public static final class LiveParamsResult extends BaseJsonObject implements JsonModel {
        public String paramsJson;
    }
}
