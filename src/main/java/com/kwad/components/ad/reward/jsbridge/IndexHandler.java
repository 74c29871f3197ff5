/*
 * Reads an index from a JSON call made by the script side and passes it to the listener given at
 * construction. Destroy drops the listener, so later calls do nothing.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.bridge.BridgeCallback;
import com.kwad.sdk.core.webview.bridge.BridgeHandler;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class IndexHandler implements BridgeHandler {

    private IndexListener listener;

    public interface IndexListener {
        void onIndexSelected(int index);
    }

    public IndexHandler(IndexListener indexListener) {
        this.listener = indexListener;
    }

    @Override
    public final void handleJsCall(String str, @NonNull BridgeCallback callback) {
        if (this.listener != null) {
            // Defaults to 0. A malformed string is logged and the listener still receives 0, and a
            // missing field also reads as 0 through optInt. The listener therefore cannot tell
            // either case from a real index of 0.
            int i = 0;
            try {
                i = new JSONObject(str).optInt(NativeStringLoader.decodeString(new byte[]{}, 200));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            this.listener.onIndexSelected(i);
        }
    }

    @Override
    @NonNull
    public final String getKey() {
        return Base64DecryptorKt.decodeBase64(new byte[]{}, 150);
    }

    @Override
    public final void onDestroy() {
        this.listener = null;
    }
}
