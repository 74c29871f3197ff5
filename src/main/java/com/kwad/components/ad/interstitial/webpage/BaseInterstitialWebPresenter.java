package com.kwad.components.ad.interstitial.webpage;

import androidx.annotation.Nullable;

import com.kwad.components.ad.interstitial.presenter.InterstitialAdContext;
import com.kwad.components.ad.interstitial.presenter.InterstitialPresenterBase;
import com.kwad.components.ad.interstitial.report.InterstitialReporter;
import com.kwad.components.core.webview.jshandler.JsActionListener;
import com.kwad.components.core.webview.tachikoma.TachikomaBridge;
import com.kwad.components.core.webview.tachikoma.TachikomaHost;
import com.kwad.components.core.webview.tachikoma.handler.TachikomaConfigHandler;
import com.kwad.components.core.webview.tachikoma.handler.TachikomaEventHandler;
import com.kwad.components.core.webview.tachikoma.handler.TachikomaJsListener;
import com.kwad.components.core.webview.tachikoma.handler.TachikomaJsListener.TachikomaJsListenerCallback;
import com.kwad.components.core.webview.tachikoma.bridge.TachikomaCallback;
import com.kwad.components.core.webview.tachikoma.model.TachikomaConfig;
import com.kwad.sdk.commercial.model.WebCloseStatus;
import com.kwad.sdk.components.ComponentHost;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.WebViewBinder;
import com.kwad.sdk.core.webview.jsbridge.model.JsCallResult;
import com.kwad.sdk.crash.a_2;
import com.kwad.sdk.widget.TouchCoordsView;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

public abstract class BaseInterstitialWebPresenter extends InterstitialPresenterBase implements TachikomaHost {
    private TachikomaBridge webBridge;

    @Override
    public void onCreate() {
        super.onCreate();
        this.webBridge = new TachikomaBridge(-1L, getContext());
    }

    @Override
    public TouchCoordsView getTouchCoordsView() {
        return this.adContext.touchCoordsView;
    }

    @Override
    public void onBind() {
        super.onBind();

        this.webBridge.bind(getActivity(), this.adContext.mAdResultData, this);
    }

    @Override
    public void onUnbind() {
        super.onUnbind();

        TachikomaBridge tachikomaBridge = this.webBridge;
        if (tachikomaBridge != null) {
            tachikomaBridge.release();
        }
    }

    @Override
    public void registerJsHandlers(ComponentHost componentHost, WebViewBinder webViewBinder) {
        componentHost.registerJsHandler(new TachikomaJsListener(new TachikomaJsListenerCallback() {
            @Override
            public final void onResult(JsCallResult result) {
                InterstitialReporter.getInstance().report(BaseInterstitialWebPresenter.this.adContext.mAdTemplate, 1L, 177L);
                BaseInterstitialWebPresenter.this.onJsResult(result);
            }
        }));
    }

    @Override
    public final void onConfig(TachikomaConfig config) {
    }

    @Override
    public void onWebClose(WebCloseStatus webCloseStatus) {
    }

    @Override
    public void onCallback(TachikomaCallback callback) {
    }

    @Override
    public void bindJsActionListener(JsActionListener jsActionListener) {
    }

    @Override
    public final void handleJsCall(a_2.a jsCall) {
        InterstitialAdContext adContext = this.adContext;
        if (adContext == null || adContext.adInteractionListener == null) {
            return;
        }
        String str = jsCall.apu;
        // Maps the action name to the interaction listener callback to fire
        int event = -1;
        switch (str.hashCode()) {
            case -2079474009:
                if (str.equals(NativeStringLoader.decodeString(new byte[]{}, 250))) {
                    event = 4;
                }
                break;
            case -1929947611:
                if (str.equals(NativeStringLoader.decodeString(new byte[]{}, 87))) {
                    event = 0;
                }
                break;
            case -1228923142:
                if (str.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 94))) {
                    event = 3;
                }
                break;
            case 1609027339:
                if (str.equals(NativeStringLoader.decodeString(new byte[]{}, 39))) {
                    event = 2;
                }
                break;
            case 1852274314:
                if (str.equals(NativeStringLoader.decodeString(new byte[]{}, 5))) {
                    event = 1;
                }
                break;
            default:
                break;
        }
        switch (event) {
            case 0:
                this.adContext.adInteractionListener.onAdShow();
                break;
            case 1:
                this.adContext.adInteractionListener.onAdClicked();
                break;
            case 2:
                this.adContext.adInteractionListener.onPageDismiss();
                break;
            case 3:
                this.adContext.adInteractionListener.onAdClosed();
                break;
            case 4:
                this.adContext.adInteractionListener.onSkippedAd();
                break;
            default:
                break;
        }
    }

    @Override
    public final void bindEventHandler(TachikomaEventHandler tachikomaEventHandler) {
    }

    @Override
    public final void onJsResult(@Nullable JsCallResult jsCallResult) {
        InterstitialAdContext adContext = this.adContext;
        adContext.jsResultReceived = true;
        adContext.handleJsResult(jsCallResult.resultType, jsCallResult.resultValue);
    }

    @Override
    public final void onConfigRequest(TachikomaConfigHandler handler) {
        TachikomaConfig config = new TachikomaConfig();
        config.muted = !this.adContext.videoPlayConfig.isVideoSoundEnable();
        handler.sendConfig(config);
    }

    @Override
    public final void updateAdTemplate(AdTemplate adTemplate) {
    }
}
