// Stands for the Kuaishou ad SDK's web card convert handler: the page's convert call becomes an action,
// and each action is converted on the bound ad with the ad log parameters that the handler fills.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.adlog.param.AdLogParams;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.WebViewBinder;
import com.kwad.sdk.core.webview.bridge.BridgeCallback;
import com.kwad.sdk.core.webview.bridge.BridgeHandler;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class WebCardConvertHandler implements BridgeHandler {
    protected final WebViewBinder webViewBinder;

    public WebCardConvertHandler(WebViewBinder webViewBinder) {
        this.webViewBinder = webViewBinder;
    }

    @Override
    public String getKey() {
        return "convert";
    }

    @Override
    public void handleJsCall(String params, BridgeCallback callback) {
        try {
            JSONObject json = new JSONObject(params);
            handleAction(new ActionData(json.optInt("actionType"), json.optString("payload")));
            callback.onSuccess(null);
        } catch (JSONException e) {
            callback.onError(-1, e.getMessage());
        }
    }

    public void handleAction(ActionData actionData) {
        AdLogParams logParams = new AdLogParams();
        fillLogParams(logParams);
        AdTemplate adTemplate = webViewBinder == null ? null : webViewBinder.mAdTemplate;
        onConvert(adTemplate != null, adTemplate, null, logParams);
    }

    public void fillLogParams(AdLogParams logParams) {
    }

    public abstract void onConvert(boolean success, AdTemplate adTemplate, JSONObject extra, AdLogParams logParams);

    @Override
    public void onDestroy() {
    }

    public static class ActionData {
        private final int actionType;
        private final String payload;

        public ActionData(int actionType, String payload) {
            this.actionType = actionType;
            this.payload = payload;
        }

        public int getActionType() {
            return actionType;
        }

        public String getPayload() {
            return payload;
        }
    }
}
