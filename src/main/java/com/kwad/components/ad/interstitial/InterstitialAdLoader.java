package com.kwad.components.ad.interstitial;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.components.ad.KsAdLoadManager;
import com.kwad.components.ad.interstitial.cache.MaterialCache;
import com.kwad.components.ad.interstitial.report.InterstitialReporter;
import com.kwad.components.ad.interstitial.report.realtime.InterstitialRealTimeReporter;
import com.kwad.components.core.offline.api.component.OfflineComponent;
import com.kwad.components.core.request.AdRequestListener;
import com.kwad.components.core.request.model.ImpInfo;
import com.kwad.components.core.request.model.builder.AdRequestBuilder;
import com.kwad.components.core.switches.AdSwitchManager;
import com.kwad.sdk.SdkHolder;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.commercial.convert.CommercialConvertReporter;
import com.kwad.sdk.commercial.convert.CommercialTimeReporter;
import com.kwad.sdk.components.ComponentManager;
import com.kwad.sdk.core.config.DownloadConfig;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.network.NetworkError;
import com.kwad.sdk.core.response.helper.AdDisplayHelper;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdResultHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.service.ServiceProvider;
import app.log.LogWriter;
import com.kwad.sdk.utils.ThreadUtils;
import com.kwad.sdk.utils.TaskRunnable;

import java.util.ArrayList;
import java.util.List;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

public final class InterstitialAdLoader {

    public static void loadInterstitialAd(@NonNull final KsScene ksScene, @NonNull final KsLoadManager.InterstitialAdListener listener) {
        final long startTime = SystemClock.elapsedRealtime();
        if (!SdkHolder.getInstance().isInitialized()) {
            Logger2.e(Base64DecryptorKt.decrypt(new byte[]{}, 37),
                    NativeStringLoader.load(new byte[]{}, 5));
            ThreadUtils.runOnUiThread(new TaskRunnable() {
                @Override
                public final void doTask() {
                    listener.onError(NetworkError.UNKNOWN_ERROR.errorCode,
                            NetworkError.UNKNOWN_ERROR.msg + Base64DecryptorKt.decrypt(new byte[]{}, 125));
                }
            });
            return;
        }
        final SceneImpl sceneImpl = SceneImpl.covert(ksScene);
        CommercialConvertReporter.reportStart(sceneImpl);
        boolean isPreload = AdSwitchManager.getInstance().isPreloadEnabled(sceneImpl,
                NativeStringLoader.load(new byte[]{}, 92));
        final long startPreRequestTime = SystemClock.elapsedRealtime();
        sceneImpl.setAdStyle(23);
        InterstitialReporter.getInstance().reportLoadStart(sceneImpl.getPosId());
        KsAdLoadManager.getInstance().load(new AdRequestBuilder().setImpInfo(new ImpInfo(sceneImpl))
                .setPreload(isPreload).setListener(new AdRequestListener() {

                    @Override
                    public final void onSuccess(@NonNull final AdResultData adResultData,
                                                final boolean fromOffline) {
                        final List<AdTemplate> templates = adResultData.getAdTemplateList();
                        if (templates.isEmpty()) {
                            int code = NetworkError.UNKNOWN_ERROR.errorCode;
                            String msg = TextUtils.isEmpty(adResultData.testErrorMsg) ? NetworkError.UNKNOWN_ERROR.msg : adResultData.testErrorMsg;
                            onError(code, msg);
                            LogWriter.log(NativeStringLoader.load(new byte[]{}, 243),
                                    NativeStringLoader.load(new byte[]{}, 109));
                            return;
                        }

                        // Report the number of returned templates; errors from the callback are only logged
                        ThreadUtils.runOnUiThread(new TaskRunnable() {
                            @Override
                            public final void doTask() {
                                try {
                                    listener.onRequestResult(templates.size());
                                } catch (Throwable e) {
                                    Logger2.printStackTraceOnly(e);
                                }
                            }
                        });

                        try {
                            if (ComponentManager.getComponent(OfflineComponent.class) != null) {
                                ComponentManager.getComponent(OfflineComponent.class);
                                templates.get(0);
                                AdTemplateHelper.getAdInfo(templates.get(0));
                            }
                        } catch (Exception e) {
                            // Fail silently
                        }
                        InterstitialReporter.getInstance().reportLoadSuccess(templates.get(0), fromOffline);
                        CommercialConvertReporter.reportResult(sceneImpl, templates.size());
                        SystemClock.elapsedRealtime();

                        final List<KsInterstitialAd> results = new ArrayList<KsInterstitialAd>();

                        if (AdResultHelper.isBatchFilter(adResultData)) {
                            final List<AdTemplate> validTemplates = new ArrayList<AdTemplate>();
                            for (final AdTemplate adTemplate : templates) {
                                if (adTemplate == null) {
                                    continue;
                                }
                                if (adTemplate.mAdScene == null) {
                                    adTemplate.mAdScene = sceneImpl;
                                }
                                final String videoUrl = AdInfoHelper.getMaterialUrl(AdTemplateHelper.getAdInfo(adTemplate));
                                if (!AdDisplayHelper.isRenderReported(adTemplate)) {
                                    InterstitialRealTimeReporter.getInstance();
                                    InterstitialRealTimeReporter.reportRenderInfo(adTemplate);
                                }
                                if (TextUtils.isEmpty(videoUrl)) {
                                    // 如果没有视频信息，支持广告正常展示出来,不下载
                                    validTemplates.add(adTemplate);
                                    continue;
                                }
                                // 缓存视频
                                final boolean isCacheSucceed = MaterialCache.cacheMaterial(adTemplate);
                                if (DownloadConfig.isStrictCacheMode() || isCacheSucceed) {
                                    // Kept when the config allows it or the material was cached
                                    validTemplates.add(adTemplate);
                                }
                            }
                            adResultData.setAdTemplateList(validTemplates);
                            if (!validTemplates.isEmpty()) {
                                results.add(AdResultConverter.convert(adResultData));
                            }
                        } else {
                            // non batch request, every template has separate result data, and is returned separately
                            for (final AdTemplate adTemplate : templates) {
                                if (adTemplate == null) {
                                    continue;
                                }
                                if (adTemplate.mAdScene == null) {
                                    adTemplate.mAdScene = sceneImpl;
                                }
                                final String videoUrl = AdInfoHelper.getMaterialUrl(AdTemplateHelper.getAdInfo(adTemplate));
                                if (!AdDisplayHelper.isRenderReported(adTemplate)) {
                                    InterstitialRealTimeReporter.getInstance();
                                    InterstitialRealTimeReporter.reportRenderInfo(adTemplate);
                                }
                                final AdResultData splitResultData = AdResultHelper.splitResult(adResultData, adTemplate);
                                if (TextUtils.isEmpty(videoUrl)) {
                                    // 如果没有视频信息，支持广告正常展示出来
                                    results.add(AdResultConverter.convert(splitResultData));
                                    continue;
                                }
                                // 缓存视频
                                final boolean isCacheSucceed = MaterialCache.cacheMaterial(adTemplate);
                                if (DownloadConfig.isStrictCacheMode() || isCacheSucceed) {
                                    // Kept when the config allows it or the material was cached
                                    results.add(AdResultConverter.convert(splitResultData));
                                }
                            }
                        }

                        if (results.size() == 0) {
                            int code = NetworkError.UNKNOWN_ERROR.errorCode;
                            String msg = TextUtils.isEmpty(adResultData.testErrorMsg) ? NetworkError.UNKNOWN_ERROR.msg : adResultData.testErrorMsg;
                            onError(code, msg);
                            InterstitialRealTimeReporter.getInstance();
                            InterstitialRealTimeReporter.reportNetworkError(NetworkError.UNKNOWN_ERROR);
                            LogWriter.log(Base64DecryptorKt.decrypt(new byte[]{}, 111),
                                    Base64DecryptorKt.decrypt(new byte[]{}, 118));
                            return;
                        }
                        InterstitialReporter.getInstance().reportLoadEnd(templates.get(0), fromOffline);
                        ThreadUtils.runOnUiThread(new TaskRunnable() {
                            @Override
                            public final void doTask() {
                                KsAdLoadManager.getInstance().addLoadedAds(results);
                                LogWriter.log(Base64DecryptorKt.decrypt(new byte[]{}, 0),
                                        NativeStringLoader.load(new byte[]{}, 240));
                                try {
                                    CommercialTimeReporter.reportDuration(sceneImpl.adStyle, SystemClock.elapsedRealtime() - startTime, 2);
                                } catch (Throwable th) {
                                    ServiceProvider.reportSdkCaughtException(th);
                                }
                                listener.onInterstitialAdLoad(results);
                            }
                        });
                    }

                    @Override
                    public final void onError(final int errorCode,
                                              final String errorMsg) {
                        InterstitialReporter.getInstance().reportLoadError(errorCode, errorMsg, sceneImpl.getPosId());
                        ThreadUtils.runOnUiThread(new TaskRunnable() {
                            @Override
                            public final void doTask() {
                                listener.onError(errorCode, errorMsg);
                            }
                        });
                    }

                }).build());
    }
}
