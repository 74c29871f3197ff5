/*
 * Receives display info from the script side, parses it into a display-info model and hands it to
 * a listener set by the owner. The listener is cleared on destroy, and calls after that are
 * ignored.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.model.TkDisplayInfo;
import com.kwad.sdk.core.webview.bridge.BridgeCallback;
import com.kwad.sdk.core.webview.bridge.BridgeHandler;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONException;
import org.json.JSONObject;

public final class DialogHandler implements BridgeHandler {
    private InfoListener listener;

    public interface InfoListener {
        void onInfoReceived(TkDisplayInfo tkDisplayInfo);
    }

    public final void setListener(InfoListener infoListener) {
        this.listener = infoListener;
    }

    @Override
    @NonNull
    public final String getKey() {
        return NativeStringLoader.decodeString(new byte[]{}, 13);
    }

    @Override
    public final void onDestroy() {
        this.listener = null;
    }

    @Override
    public final void handleJsCall(String str, @NonNull BridgeCallback callback) {
        // Without a listener the JSON is not parsed at all. A malformed string is logged and the
        // listener is not called. The callback is never answered in either case.
        if (this.listener != null) {
            TkDisplayInfo tkDisplayInfo = new TkDisplayInfo();
            try {
                tkDisplayInfo.parseJson(new JSONObject(str));
                this.listener.onInfoReceived(tkDisplayInfo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
