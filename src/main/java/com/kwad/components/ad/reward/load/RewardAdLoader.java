package com.kwad.components.ad.reward.load;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.kwad.components.ad.KsAdLoadManager;
import com.kwad.components.ad.preload.PreloadListener;
import com.kwad.components.ad.preload.VideoPreloader;
import com.kwad.components.ad.reward.KsRewardVideoAdControl;
import com.kwad.components.ad.reward.monitor.RewardCacheMonitor;
import com.kwad.components.ad.reward.monitor.RewardErrorMonitor;
import com.kwad.components.ad.reward.monitor.RewardLoadMonitor;
import com.kwad.components.core.offline.api.reward.OfflineRewardComponent;
import com.kwad.components.core.request.AdRequestListener;
import com.kwad.components.core.request.RequestStartListener;
import com.kwad.components.core.request.model.ImpInfo;
import com.kwad.components.core.request.model.load.LoadParamsBuilder;
import com.kwad.components.core.strategy.SceneStrategyManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.commercial.convert.LoadConvertReporter;
import com.kwad.sdk.commercial.convert.LoadDurationReporter;
import com.kwad.sdk.components.ComponentsManager;
import com.kwad.sdk.core.config.SdkConfigManager;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.network.NetworkError;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.LogRecorder;
import com.kwad.sdk.utils.ReflectUtils;
import com.kwad.sdk.utils.TaskRunnable;
import com.kwad.sdk.utils.UiThreadUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.crypto.oo00O0o0;

public final class RewardAdLoader {
    public static void loadRewardAd(
            KsScene ksScene, @NonNull final RewardAdLoadListener listener) {
        final long currentTimeMillis = SystemClock.elapsedRealtime();
        final SceneImpl mAdScene = SceneImpl.covert(ksScene);
        LoadConvertReporter.reportLoadStart(mAdScene);
        RewardLoadMonitor.reportLoadStart(true, mAdScene.getPosId());
        final boolean enabled = SceneStrategyManager.getInstance().isEnabled(mAdScene,
                oo00O0o0.oo00O0o0(new byte[]{}, 249));
        mAdScene.setAdStyle(2);
        KsAdLoadManager.getInstance().loadAd(new LoadParamsBuilder()
                .setImpInfo(new ImpInfo(mAdScene))
                .setStrategyEnabled(enabled)
                .setStartRequestListener(new RequestStartListener() {
                    @Override
                    @WorkerThread
                    public final void onStartRequest() {
                        RewardLoadMonitor.reportRequestStart(true, mAdScene.posId);
                    }
                })
                .setRequestListener(new AdRequestListener() {
                    // Set once a preloaded ad has been delivered, so the uncached fallback is skipped
                    private boolean hasDelivered = false;

                    @Override
                    public final void onError(final int errorCode, final String errorMsg) {
                        RewardLoadMonitor.reportLoadError(true, errorCode, errorMsg, mAdScene.getPosId());
                        if (errorCode != NetworkError.NO_VALID_AD.errorCode && errorCode != NetworkError.UNMONITORED_ERROR.errorCode) {
                            RewardErrorMonitor.reportError(true, errorCode);
                        }
                        UiThreadUtils.runOnUiThread(new TaskRunnable() {
                            @Override
                            public void doTask() {
                                listener.onError(errorCode, errorMsg);
                            }
                        });
                    }

                    @Override
                    public final void onSuccess(@NonNull AdResultData resultData, boolean fromCache) {
                        RewardLoadMonitor.reportDataLoaded(true, mAdScene.posId);
                        final List<AdTemplate> proceedTemplates = resultData.getProceedTemplateList();
                        final List validTemplates = selectTemplates(mAdScene, proceedTemplates);
                        if(validTemplates.isEmpty()) {
                            String errorMsg = !TextUtils.isEmpty(resultData.testErrorMsg) ? resultData.testErrorMsg : NetworkError.NO_VALID_AD.msg;
                            onError(NetworkError.NO_VALID_AD.errorCode, errorMsg);
                            LogRecorder.record(oo00O0o0.oo00O0o0(new byte[]{}, 181),
                                    oo00O0o0.oo00O0o0(new byte[]{}, 212));
                            return;
                        }
                        AdVideoPreCacheConfig preCacheConfig = AdResultData.obtainVideoPreCacheConfig(resultData, SdkConfigManager.getPreCacheSetting());
                        final ArrayList adList = new ArrayList<>();
                        final AdTemplate firstTemplate = (AdTemplate)validTemplates.get(0);
                        adList.add(new KsRewardVideoAdControl(resultData));
                        RewardCacheMonitor.reportCacheInfo(firstTemplate, fromCache, preCacheConfig);
                        RewardLoadMonitor.reportLoadSuccess(true, (AdTemplate)validTemplates.get(0), validTemplates.size(), currentTimeMillis);
                        LoadConvertReporter.reportLoadResult(mAdScene, validTemplates.size());
                        UiThreadUtils.runOnUiThread(new TaskRunnable() {
                            @Override
                            public void doTask() {
                                try {
                                    KsAdLoadManager.getInstance().addAds(adList);

                                    try {
                                        LoadDurationReporter.report(mAdScene.adStyle,
                                                SystemClock.elapsedRealtime() - currentTimeMillis,
                                                1);
                                    } catch (Throwable tt) {
                                        ServiceProvider.reportSdkCaughtException(tt);
                                    }

                                    listener.onAdLoaded(firstTemplate, adList);
                                } catch (Throwable ttt) {
                                }

                                try {
                                    ReflectUtils.callMethod(listener, oo00O0o0.oo00O0o0(new byte[]{}, 9), adList.size());
                                } catch (Throwable ignored) {
                                }

                            }
                        });

                        try {
                            if(ComponentsManager.get(OfflineRewardComponent.class) != null) {
                                ComponentsManager.get(OfflineRewardComponent.class);
                                validTemplates.get(0);
                                AdTemplateHelper.getAdInfo((AdTemplate)validTemplates.get(0));
                            }
                        } catch (Exception e) {
                        }

                        boolean isAnyHandled = false;
                        final ArrayList finalAdList = new ArrayList<>();
                        RewardLoadMonitor.reportPreloadStart(true, firstTemplate);
                        final boolean isPrecache = SdkConfigManager.isUncachedFallbackEnabled();
                        Iterator<KsRewardVideoAd> it = adList.iterator();

                        // Ads that need no video cache are delivered at once, the others after preloading
                        while (it.hasNext()) {
                            final KsRewardVideoAdControl adControl = (KsRewardVideoAdControl) it.next();
                            AdTemplate templateList = adControl.getAdTemplate();
                            AdInfo adInfo = AdTemplateHelper.getAdInfo(templateList);
                            if (templateList.isNativeRewardPreview
                                    || AdInfoHelper.needsNoPreload(adInfo) || AdInfoHelper.isMaterialReady(adInfo)) {
                                finalAdList.add(adControl);
                                isAnyHandled = true;
                                deliverResult(firstTemplate, listener, finalAdList, currentTimeMillis);
                            } else {
                                VideoPreloader.preload(templateList, true, preCacheConfig, new PreloadListener() {
                                    @Override
                                    public void onPreloadSuccess() {
                                        Logger2.d(oo00O0o0.oo00O0o0(new byte[]{}, 1),
                                                oo00O0o0.oo00O0o0(new byte[]{}, 139));
                                        finalAdList.add(adControl);
                                        deliverResult(firstTemplate, listener, finalAdList, currentTimeMillis);
                                        hasDelivered = true;
                                    }

                                    @Override
                                    public void onPreloadFailed() {
                                        if (isPrecache && !hasDelivered) {
                                            deliverResult(firstTemplate, listener, adList, currentTimeMillis);
                                        }

                                    }
                                });
                            }
                        }

                        Logger2.d(oo00O0o0.oo00O0o0(new byte[]{}, 2),
                                oo00O0o0.oo00O0o0(new byte[]{}, 177));
                        if (!isPrecache && !isAnyHandled && finalAdList.isEmpty()) {
                            NetworkError error = NetworkError.NO_CACHED_AD;
                            onError(error.errorCode, error.msg);
                            LogRecorder.record(oo00O0o0.oo00O0o0(new byte[]{}, 73),
                                    oo00O0o0.oo00O0o0(new byte[]{}, 85));
                            return;
                        }

                        RewardLoadMonitor.reportLoadFinish(true, (AdTemplate)validTemplates.get(0), validTemplates.size(), currentTimeMillis);
                    }
                }).build());
    }

    public static void deliverResult(AdTemplate template, RewardAdLoadListener dispatcher, List<KsRewardVideoAd> ads, long startTime) {
        postResultToUi(template, dispatcher, ads, startTime);
    }

    public static List<AdTemplate> selectTemplates(
            SceneImpl scene, List<AdTemplate> templates) {
        return filterValidTemplates(scene, templates);
    }

    private static void postResultToUi(final AdTemplate adTemplate, final RewardAdLoadListener listener, final List<KsRewardVideoAd> list, final long l) {
        UiThreadUtils.postOnUiThread(new TaskRunnable() {
            @Override
            public void doTask() {
                LogRecorder.record(oo00O0o0.oo00O0o0(new byte[]{}, 173),
                        oo00O0o0.oo00O0o0(new byte[]{}, 63));
                listener.onAdCached(adTemplate, list, l);
            }
        });
    }

    @NonNull
    private static List<AdTemplate> filterValidTemplates(SceneImpl mAdScene, List<AdTemplate> templates) {
        List<AdTemplate> validTemplates = new ArrayList<>();
        if (templates.isEmpty()) {
            return validTemplates;
        }
        for (AdTemplate adTemplate : templates) {
            if (adTemplate != null) {
                if (adTemplate.mAdScene == null) {
                    adTemplate.mAdScene = mAdScene;
                }
                AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
                int bk = AdInfoHelper.getMaterialType(adInfo);
                if (adTemplate.isNativeRewardPreview) {
                    validTemplates.add(adTemplate);
                } else if (AdInfoHelper.needsNoPreload(adInfo)) {
                    validTemplates.add(adTemplate);
                } else if (1 == bk && !TextUtils.isEmpty(AdInfoHelper.getMaterialUrl(adInfo))) {
                    validTemplates.add(adTemplate);
                } else if (AdInfoHelper.isMaterialReady(adInfo)) {
                    validTemplates.add(adTemplate);
                }
            }
        }
        return validTemplates;
    }
}
