package com.kwad.sdk.mobileid.request;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.network.NetworkTask;
import com.kwad.sdk.core.network.RequestListener;
import com.kwad.sdk.mobileid.BaseMobileIdRequester;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.mobileid.MobileIdReporter;
import com.kwad.sdk.mobileid.MobileIdStatus;
import com.kwad.sdk.mobileid.model.CMTokenResponse;
import com.kwad.sdk.mobileid.model.UaidTokenResponse;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.SpUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class MobileIdRequester extends BaseMobileIdRequester {

    /**
     * 重试次数
     */
    private int retryCount = 0;

    /**
     * 最大重试次数
     */
    private int maxRetryCount = 3;

    private NetworkTask<TokenRequest, CMTokenResponse> tokenCallback;

    /**
     * 拉取uaid
     */
    private void fetchUaid(final Context context) {
        new NetworkTask<UaidRequest, UaidTokenResponse>() {

            @NonNull
            @Override
            public final UaidRequest createRequest() {
                return new UaidRequest();
            }

            @NonNull
            @Override
            public final UaidTokenResponse parseData(String data) throws JSONException {
                UaidTokenResponse uaidTokenResponse = new UaidTokenResponse();
                uaidTokenResponse.parseJson(new JSONObject(data));
                if (!TextUtils.isEmpty(uaidTokenResponse.uaid)) {
                    SpUtils.saveUaid(ServiceProvider.getContext(), uaidTokenResponse.uaid);
                    SpUtils.saveUaidTimestamp(ServiceProvider.getContext(), System.currentTimeMillis());
                }
                SpUtils.saveToken(ServiceProvider.getContext(), "");
                MobileIdReporter.reportUaidResponse(context, uaidTokenResponse);
                return uaidTokenResponse;
            }
        }.request(new RequestListener<UaidRequest, UaidTokenResponse>()  {

            @Override
            public final void onSuccess(@NonNull UaidRequest unused, @NonNull UaidTokenResponse unused2) {
                Logger2.log();
            }

            @Override
            public final void onError(@NonNull UaidRequest unused, int errorCode, String error) {
                Logger2.log();
                // 请求失败报障
                MobileIdReporter.reportUaidError(context, errorCode, error);
            }
        });
    }

    /**
     * 拉取Token
     */
    @Override
    public final void fetchToken(Context context) {
        requestToken(context, false);
    }

    /**
     * 拉取Token
     */
    @SuppressLint("CheckResult")
    public final void requestToken(Context context, boolean disableCache) {
        // 打点
        MobileIdStatus startStatus;
        if (disableCache) {
            startStatus = new MobileIdStatus(true, Base64DecryptorKt.decrypt(new byte[]{}, 190));
        } else {
            startStatus = new MobileIdStatus(true, Base64DecryptorKt.decrypt(new byte[]{}, 94));
        }
        MobileIdReporter.reportTokenStart(context, startStatus);

        // 获取Token
        tokenCallback = new NetworkTask<TokenRequest, CMTokenResponse>()  {
            @NonNull
            @Override
            public final TokenRequest createRequest() {
                return new TokenRequest();
            }

            @NonNull
            @Override
            public final CMTokenResponse parseData(String data) throws JSONException {
                CMTokenResponse tokenResponse = new CMTokenResponse();
                tokenResponse.parseJson(new JSONObject(data));
                String resultToken = tokenResponse.getResultToken();
                SpUtils.saveToken(context, resultToken);
                Logger2.log();
                MobileIdReporter.reportTokenResponse(context, tokenResponse);
                return tokenResponse;
            }
        };

        // 请求token
        tokenCallback.request(new RequestListener<TokenRequest, CMTokenResponse>() {
            @Override
            public final void onSuccess(@NonNull TokenRequest tubeHistoryRequest, @NonNull CMTokenResponse pageResultData) {
                super.onSuccess(tubeHistoryRequest, pageResultData);
                String auth = SpUtils.getToken(context);
                MobileIdStatus endStatus;
                boolean validToken = !TextUtils.isEmpty(auth);
                boolean validRetryCount = retryCount < maxRetryCount;
                if (validToken && validRetryCount) {
                    retryCount++;
                    if (disableCache) {
                        endStatus = new MobileIdStatus(true, NativeStringLoader.loadString(new byte[]{}, 57));
                    } else {
                        endStatus = new MobileIdStatus(true, NativeStringLoader.loadString(new byte[]{}, 7));
                    }
                    fetchUaid(context);
                } else if (!validToken) {
                    endStatus = new MobileIdStatus(false, Base64DecryptorKt.decrypt(new byte[]{}, 10));
                } else {
                    endStatus = new MobileIdStatus(false, Base64DecryptorKt.decrypt(new byte[]{}, 244));
                }
                MobileIdReporter.reportTokenResult(context, endStatus);
            }

            @Override
            public final void onError(@NonNull TokenRequest tubeHistoryRequest, int errorCode, String error) {
                MobileIdReporter.reportTokenError(context, errorCode, error);
            }
        });
    }
}
