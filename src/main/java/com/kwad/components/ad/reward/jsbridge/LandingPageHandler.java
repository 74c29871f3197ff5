/*
 * Opens a landing page when the script side asks for one. A JSON flag chooses between launching
 * through the reward presenter and opening a web-view activity for the ad template. The context,
 * template and presenter are captured at construction, and all three are set to null on destroy.
 */
package com.kwad.components.ad.reward.jsbridge;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.components.ad.reward.RewardPresenter;
import com.kwad.components.ad.reward.presenter.RewardPageLauncher;
import com.kwad.components.core.page.AdWebViewActivityProxy;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.base.JsonModel;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.bridge.BridgeCallback;
import com.kwad.sdk.core.webview.bridge.BridgeHandler;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class LandingPageHandler implements BridgeHandler {
    private Context mContext;
    private AdTemplate mAdTemplate;
    private RewardPresenter presenter;

    @KsJson
    public static class LandingPageInfo extends JsonModel {
        public boolean presenterMode;
    }

    public LandingPageHandler(Context context, RewardPresenter rewardPresenter) {
        this.mContext = context;
        // The presenter must be non-null here, because its template is read straight away.
        this.mAdTemplate = rewardPresenter.mAdTemplate;
        this.presenter = rewardPresenter;
    }

    @Override
    public final void handleJsCall(String str, @NonNull BridgeCallback callback) {
        // Parse errors and any exception thrown while launching are caught and only logged, so a
        // bad call opens nothing.
        try {
            JSONObject jsonObject = new JSONObject(str);
            LandingPageInfo landingPageInfo = new LandingPageInfo();
            landingPageInfo.parseJson(jsonObject);
            openLandingPage(landingPageInfo);
        } catch (Exception e) {
            Logger2.printStackTraceOnly(e);
        }
    }

    @Override
    @NonNull
    public final String getKey() {
        return Base64DecryptorKt.decodeBase64(new byte[]{}, 21);
    }

    @Override
    public final void onDestroy() {
        this.presenter = null;
        this.mContext = null;
        this.mAdTemplate = null;
    }

    private void openLandingPage(LandingPageInfo landingPageInfo) {
        // The flag starts false, so the web-view path is taken unless the JSON sets it.
        if (landingPageInfo.presenterMode) {
            RewardPageLauncher.launch(this.presenter);
        } else {
            AdWebViewActivityProxy.launch(this.mContext, this.mAdTemplate);
        }
    }
}
