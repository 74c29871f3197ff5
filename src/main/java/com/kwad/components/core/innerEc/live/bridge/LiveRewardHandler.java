/*
 * Bridge handler that parses the page's JSON into a LiveDetailReward and forwards it to a
 * LiveRewardListener. The raw parameters are logged first, and the callback is never used.
 */
package com.kwad.components.core.innerEc.live.bridge;

import com.kwad.components.core.innerEc.live.base.LiveRewardListener;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.model.LiveDetailReward;
import com.kwad.sdk.core.webview.bridge.BridgeCallback;
import com.kwad.sdk.core.webview.bridge.BridgeHandler;
import com.kwad.sdk.service.ServiceProvider;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class LiveRewardHandler implements BridgeHandler {
    /**
     * May be null, in which case each call only logs and parses.
     */
    private LiveRewardListener rewardListener;

    public LiveRewardHandler(LiveRewardListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    @Override
    public void handleJsCall(String jsonParams, BridgeCallback callback) {
        try {
            Logger2.d(Base64DecryptorKt.decodeBase64(new byte[]{}, 42), NativeStringLoader.decodeString(new byte[]{}, 11) + jsonParams);
            final LiveDetailReward liveDetailReward = new LiveDetailReward();
            // Parsing runs even when there is no listener, so malformed JSON is still reported.
            liveDetailReward.parseJson(new JSONObject(jsonParams));
            if (rewardListener != null) {
                rewardListener.onReward(liveDetailReward);
            }
        } catch (Throwable throwable) {
            // Any throwable, including one from bad JSON or from the listener, is reported and
            // swallowed, and the page gets no reply.
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    @Override
    public String getKey() {
        return Base64DecryptorKt.decodeBase64(new byte[]{}, 60);
    }

    @Override
    public void onDestroy() {

    }
}
