/*
 * Bridge handler that answers each page call with the current user id from InnerEcManager, sent as
 * a string inside UserInfo.
 */
package com.kwad.components.core.innerEc.live.bridge;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.components.core.innerEc.InnerEcManager;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.base.BaseJsonObject;
import com.kwad.sdk.core.webview.bridge.BridgeCallback;
import com.kwad.sdk.core.webview.bridge.BridgeHandler;

import app.crypto.Base64DecryptorKt;

public final class LiveUserIdHandler implements BridgeHandler {

    @NonNull
    @Override
    public String getKey() {
        return Base64DecryptorKt.decodeBase64(new byte[]{}, 64);
    }

    @Override
    public void handleJsCall(String jsonParams, @NonNull BridgeCallback callback) {
        try {
            UserInfo userInfo = new UserInfo();
            // String.valueOf makes the id a string whatever type getUserId returns.
            userInfo.userId = String.valueOf(InnerEcManager.getInstance().getUserId());
            callback.onSuccess(userInfo);
        } catch (Exception e) {
            // Any exception from the manager becomes error code -1 with its message.
            callback.onError(-1, e.getMessage());
        }

    }

    @Override
    public void onDestroy() {

    }

    /**
     * The class is inner rather than static, so each instance is bound to an enclosing handler
     * instance.
     */
    @KsJson
    public class UserInfo extends BaseJsonObject implements JsonModel {
        public String userId;
    }
}
