package com.talmetec.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.talmetec.NativeEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ad.core.overlay.AccountInfo;
import ad.core.overlay.AdManager;
import ad.core.overlay.AdOpenResult;
import ad.core.overlay.AdOverlayManager;
import ad.core.overlay.AdRequest;
import ad.core.overlay.ViewActionListener;
import ad.express.banner.SplashAdView;
import ad.express.banner.RewardVideoListener;
import ad.express.banner.RewardVideoLoader;
import ad.express.banner.RewardVideoTask;
import app.activities.DislikeListener;
import app.crypto3.AppContextHolder;
import app.ads.bridge.AdSdkBridge;
import app.di.registry.ComponentRegistry;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HeadlineAdapterTest {

    /** HeadlineAdapter as the host builds it, loading and showing its video requests as its video branch does
     *  (the adapter's own pick by type name reads a hidden string). */
    public static class HlVideo extends HeadlineAdapter {
        static final RewardVideoLoader video = new RewardVideoLoader();
        public String getName() { return "headline"; }
        public void loadAD(AdRequest ad) { video.loadAd(ad); }
        public void openAD(AdRequest ad, ViewActionListener l) {
            TTRewardVideoAd tt = video.loadedAds.get(ad.getKey());
            tt.setRewardAdInteractionListener(new RewardVideoListener(video, ad, tt));
            l.getActivity().runOnUiThread(new RewardVideoTask(tt));
        }
    }

    @Test
    public void videoLoadsThroughThePangleStandInAndRewardsOnShow() throws Exception {
        // As MainApplication does before the start: the app manager keeps the application, then stops where it asks
        // the activity service by a hidden name.
        assertThrows(NullPointerException.class, () -> DislikeListener.Companion.init(false, RuntimeEnvironment.getApplication()));
        ComponentRegistry.fullActivityCallback.init(RuntimeEnvironment.getApplication());
        AdOverlayManager.getManager().applicationOnCreate(RuntimeEnvironment.getApplication());
        AdSdkBridge.getInstance().setActivity(Robolectric.buildActivity(Activity.class).setup().get());
        Method create = AdOverlayManager.class.getDeclaredMethod("instantiateProvider", String.class);
        create.setAccessible(true);
        create.invoke(AdOverlayManager.getManager(), HlVideo.class.getName());
        assertTrue(NativeEngine.vjSIetRqvhSRqtIX("reward",
                "{\"requests\":[{\"type\":\"video\",\"platform\":\"headline\",\"posId\":\"h1\"}]}"));
        List<String> events = new ArrayList<>();
        AdRequest[] loaded = new AdRequest[1];
        AdManager.getInstance().addADParamCallback(new AdManager.AdParamCallback() {
            public void onAdOpenResult(AdRequest r, AdOpenResult result, AccountInfo error) { events.add("open " + result); }
            public void onAdStatusChanged(AdRequest r, int status) { if (r == loaded[0]) events.add("status " + status); }
            public void onAdClicked(AdRequest r) { }
            public void onAdLoaded(AdRequest r) { loaded[0] = r; events.add("loaded " + r.getPosId()); }
        });
        AdManager.getInstance().loadAD("reward");
        // the first video load reads the screen and loads two seconds later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(List.of("loaded h1"), events);

        assertTrue(AdManager.getInstance().openAD(loaded[0], 0, 0, 0, 0));
        for (int i = 0; i < 100 && loaded[0].getStatus() != AdRequest.STATUS_CLOSED; i++) {
            Thread.sleep(20); // the open runs on the ad worker thread
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of("loaded h1", "open SUCCESS", "status " + AdRequest.STATUS_CLOSED), events);
        assertTrue(loaded[0].isRewarded());
    }

    @Test
    public void openSplashOfATypeItDoesNotNameDrawsItsOwnSplashUpToTheWindowServiceItAsksByAHiddenName() {
        assertThrows(NullPointerException.class, () -> DislikeListener.Companion.init(false, RuntimeEnvironment.getApplication()));
        AppContextHolder.INSTANCE.init(RuntimeEnvironment.getApplication()); // as the start's MMKV module does
        AdOverlayManager.getManager().applicationOnCreate(RuntimeEnvironment.getApplication());
        AdSdkBridge.getInstance().setActivity(Robolectric.buildActivity(Activity.class).setup().get());

        // The Pangle splash is picked by a hidden type name, so this one is drawn by the app: its view is inflated, then
        // the overlay it goes in asks the window service by a hidden name, and its own NPE stops it.
        assertThrows(NullPointerException.class, () -> new HeadlineAdapter().openSplash("s1", "app1", "", ""));
        assertNotNull(SplashAdView.getInstance().rootLayout);
    }
}
