/*
 * Takes a verification result sent from the script side and stores it on the reward presenter as a
 * status number and a code. The presenter comes through a weak reference supplied by the caller.
 * The callback is never answered.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.components.ad.reward.RewardPresenter;
import com.kwad.components.ad.reward.model.RewardFraudVerifyRespInfo;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.base.JsonModel;
import com.kwad.sdk.core.webview.bridge.BridgeCallback;
import com.kwad.sdk.core.webview.bridge.BridgeHandler;
import com.oo.nativeutil.NativeStringLoader;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class FraudVerifyHandler implements BridgeHandler {
    private WeakReference<RewardPresenter> presenterRef;

    @KsJson
    public static class FraudDataResult extends JsonModel {
        public RewardFraudVerifyRespInfo.FraudDataInfo fraudDataInfo;
    }

    public FraudVerifyHandler(WeakReference<RewardPresenter> weakReference) {
        this.presenterRef = weakReference;
    }

    @Override
    public final void handleJsCall(String str, @NonNull BridgeCallback callback) {
        // Resolves to null when either the reference or its target is gone. The writes below then
        // throw into the catch, which only logs, so nothing is stored.
        RewardPresenter rewardPresenter = this.presenterRef != null ? this.presenterRef.get() : null;
        try {
            JSONObject jsonObject = new JSONObject(str);
            FraudDataResult fraudDataResult = new FraudDataResult();
            fraudDataResult.parseJson(jsonObject);
            // A fraud result stores 3 and any other result stores 2. A null info object also ends
            // in the catch before either field is written.
            rewardPresenter.fraudVerifyStatus = fraudDataResult.fraudDataInfo.isFraud() ? 3 : 2;
            rewardPresenter.fraudVerifyCode = fraudDataResult.fraudDataInfo.getCode();
        } catch (Exception e) {
            Logger2.printStackTraceOnly(e);
        }
    }

    @Override
    @NonNull
    public final String getKey() {
        return NativeStringLoader.decodeString(new byte[]{}, 12);
    }

    @Override
    public final void onDestroy() {
    }
}
