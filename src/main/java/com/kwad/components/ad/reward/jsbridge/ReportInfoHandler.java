/*
 * Parses a state report sent by the script side and forwards the parsed model to a listener set by
 * the owner. The callback is never answered, and destroy clears the listener.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.model.TachikomaState2;
import com.kwad.sdk.core.webview.bridge.BridgeCallback;
import com.kwad.sdk.core.webview.bridge.BridgeHandler;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportInfoHandler implements BridgeHandler {
    private ReportListener listener;

    public final void setListener(ReportListener reportListener) {
        this.listener = reportListener;
    }

    @Override
    @NonNull
    public final String getKey() {
        return NativeStringLoader.decodeString(new byte[]{}, 219);
    }

    @Override
    public final void onDestroy() {
        this.listener = null;
    }

    @Override
    public final void handleJsCall(String str, @NonNull BridgeCallback callback) {
        // Parsing happens even when no listener is set. A malformed string is logged and nothing
        // is forwarded.
        TachikomaState2 tachikomaState2 = new TachikomaState2();
        try {
            tachikomaState2.parseJson(new JSONObject(str));
            // Read into a local once, so the null check and the call see the same listener.
            ReportListener reportListener = this.listener;
            if (reportListener != null) {
                reportListener.onReport(tachikomaState2);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public interface ReportListener {
        void onReport(TachikomaState2 tachikomaState2);
    }
}
