/*
 * Bridge handler that reads one boolean flag from the page's JSON parameters and passes it to a
 * FlagListener. Parsing is done only when a listener is set.
 */
package com.kwad.components.core.innerEc.live.bridge;

import androidx.annotation.NonNull;

import app.crypto.Base64DecryptorKt;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.webview.bridge.BridgeCallback;
import com.kwad.sdk.core.webview.bridge.BridgeHandler;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class LiveFlagHandler implements BridgeHandler {
    private final FlagListener listener;

    public LiveFlagHandler(FlagListener listener) {
        this.listener = listener;
    }

    @Override
    public void handleJsCall(String jsonParams, @NonNull BridgeCallback callback) {
        if (listener != null) {
            // Defaults to false, so malformed JSON or a missing key still reaches the listener as
            // false.
            boolean isOnlyLive = false;
            try {
                final JSONObject jsonObject = new JSONObject(jsonParams);
                isOnlyLive = jsonObject.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 241), false);
            } catch (Exception e) {
                // Parse failures are only logged, and the listener is still called below with the
                // default value.
                Logger2.printStackTrace(e);
            }
            listener.onFlagChanged(isOnlyLive);
        }
    }

    @NonNull
    @Override
    public String getKey() {
        return Base64DecryptorKt.decodeBase64(new byte[]{}, 167);
    }

    @Override
    public void onDestroy() {

    }

    /**
     * Called once for each page call, with the parsed flag.
     */
    public interface FlagListener {
        void onFlagChanged(boolean onlyLive);
    }
}
