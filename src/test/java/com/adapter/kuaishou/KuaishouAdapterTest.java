/*
 * Registers KsVideo, a KuaishouAdapter subclass named kuaishou, as an ad provider through
 * AdOverlayManager. It loads a reward placement with one video request for that platform and then
 * calls AdManager.loadAD("reward"). KsVideo sends each request to the KsAdSDK reward-video load
 * with a RewardVideoLoadListener. The callback must record a single status change to STATUS_CLOSED
 * and never onAdLoaded.
 */
package com.adapter.kuaishou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.talmetec.NativeEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import ad.core.overlay.AccountInfo;
import ad.core.overlay.AdManager;
import ad.core.overlay.AdOpenResult;
import ad.core.overlay.AdOverlayManager;
import ad.core.overlay.AdRequest;
import app.di.registry.ComponentRegistry;
import kuaishou.ad.agent.impl.DailyForecast;
import kuaishou.ad.agent.impl.RewardVideoLoadListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KuaishouAdapterTest {

    /** KuaishouAdapter handing its video requests to the Kuaishou reward load (the adapter's own pick by type name reads a hidden string). */
    public static class KsVideo extends KuaishouAdapter {
        public String getName() { return "kuaishou"; }
        public void loadAD(AdRequest ad) {
            KsAdSDK.getLoadManager().loadRewardVideoAd(new KsScene.Builder(ad.getSlotId()).build(), new RewardVideoLoadListener(new DailyForecast(), ad));
        }
    }

    @Test
    public void videoLoadReachesTheNoAdAnswer() throws Exception {
        ComponentRegistry.fullActivityCallback.init(RuntimeEnvironment.getApplication());
        // Reflection opens the private instantiateProvider, which is given the adapter's class
        // name, so KsVideo becomes the provider the manager creates.
        Method create = AdOverlayManager.class.getDeclaredMethod("instantiateProvider", String.class);
        create.setAccessible(true);
        create.invoke(AdOverlayManager.getManager(), KsVideo.class.getName());
        // Must return true for the reward placement whose one video request names the kuaishou
        // platform and position id k1.
        assertTrue(NativeEngine.vjSIetRqvhSRqtIX("reward",
                "{\"requests\":[{\"type\":\"video\",\"platform\":\"kuaishou\",\"posId\":\"k1\"}]}"));
        List<String> events = new ArrayList<>();
        AdManager.getInstance().addADParamCallback(new AdManager.AdParamCallback() {
            public void onAdOpenResult(AdRequest r, AdOpenResult result, AccountInfo error) { }
            // Status changes and loads are recorded as text in arrival order, so the check also
            // proves that no "loaded" entry came first.
            public void onAdStatusChanged(AdRequest r, int status) { events.add("status " + status); }
            public void onAdClicked(AdRequest r) { }
            public void onAdLoaded(AdRequest r) { events.add("loaded"); }
        });
        AdManager.getInstance().loadAD("reward");
        shadowOf(Looper.getMainLooper()).idle();
        // the stand-in answers "no ad": the manager drops the failed request without a load
        assertEquals(List.of("status " + AdRequest.STATUS_CLOSED), events);
    }
}
