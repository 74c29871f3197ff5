package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.ad.reward.RewardPresenter;
import com.kwad.components.ad.reward.util.RewardLogHelper;
import com.kwad.components.core.webview.jshandler.WebCardConvertHandler;
import com.kwad.sdk.core.adlog.param.AdLogParams;
import com.kwad.sdk.core.config.SdkConfigManager;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.WebViewBinder;
import com.kwad.sdk.utils.TaskRunnable;
import com.kwad.sdk.utils.UiThreadHelper;

import java.lang.ref.WeakReference;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class PlayDurationHandler extends WebCardConvertHandler {
    private long fallbackPlayDuration = -1;
    private String tag;
    private WeakReference<RewardPresenter> presenterRef;

    public PlayDurationHandler(RewardPresenter rewardPresenter, String str, long duration, WebViewBinder webViewBinder) {
        super(webViewBinder);
        this.tag = str;
        this.fallbackPlayDuration = duration;
        if (rewardPresenter != null) {
            this.presenterRef = new WeakReference<>(rewardPresenter);
        }
    }

    private static boolean isDelayedActionPayload(String str) {
        try {
            if (new JSONObject(str).optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 79)) == 18) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public final void onConvert(boolean success, AdTemplate adTemplate, @Nullable JSONObject extra, @Nullable AdLogParams logParams) {
        RewardLogHelper.report(success, adTemplate, null, logParams);
    }

    // Action 140 with a matching payload is passed to the presenter after a delay instead of the default handling.
    private boolean handleDelayedAction(WebCardConvertHandler.ActionData actionData) {
        if (actionData.getActionType() != 140 || !SdkConfigManager.isDelayedActionEnabled() || !isDelayedActionPayload(actionData.getPayload())) {
            return false;
        }
        if (this.presenterRef == null || this.presenterRef.get() == null) {
            return false;
        }
        final RewardPresenter rewardPresenter = this.presenterRef.get();
        UiThreadHelper.runOnUiThreadDelay(new TaskRunnable() {
            @Override
            public final void doTask() {
                rewardPresenter.performAction(PlayDurationHandler.this.tag);
            }
        }, 1500L);
        return true;
    }

    @Override
    public final void handleAction(@NonNull WebCardConvertHandler.ActionData actionData) {
        if (!handleDelayedAction(actionData)) {
            super.handleAction(actionData);
        }
    }

    @Override
    public final void fillLogParams(AdLogParams logParams) {
        super.fillLogParams(logParams);
        if (this.presenterRef == null || this.presenterRef.get() == null) {
            if (this.fallbackPlayDuration > 0) {
                logParams.setPlayDuration(this.fallbackPlayDuration);
            }
        } else {
            logParams.setPlayDuration(this.presenterRef.get().videoPlayModule.getPlayDuration());
        }
    }
}
