/*
 * Listens to the Kuaishou splash preload and only writes debug logs: the error code and message on
 * failure, or the static splash code id on success, while the loaded ad itself is not kept.
 */
package kuaishou.ad.agent.impl;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;

import app.assetloader.LogUtil;

// Kuaishou splash preload at the app's start (openSplash): logs what the SDK answered.
public class BaseCheck implements KsLoadManager.SplashScreenAdListener {
    private final AssetPathResolver agent;

    public BaseCheck(AssetPathResolver agent) {
        this.agent = agent;
    }

    @Override
    public void onError(int code, String msg) {
        LogUtil.logDebugMessage("ad-kuaishou", "KSSpalsh   preload error " + code + " " + msg);
    }

    @Override
    public void onSplashScreenAdLoad(KsSplashScreenAd ad) {
        LogUtil.logDebugMessage("ad-kuaishou", "KSSpalsh   preloaded for " + AssetPathResolver.codeId);
    }
}
