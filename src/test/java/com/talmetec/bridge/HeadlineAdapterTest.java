/*
 * Runs HeadlineAdapter through the app's ad pipeline in two tests. The video test builds HlVideo
 * through AdOverlayManager's private instantiateProvider, registers a reward scene with
 * NativeEngine, loads and opens it, and expects AdManager's callbacks to report load, successful
 * open and close in order, with the request rewarded. HlVideo keeps loaded ads in one shared
 * RewardVideoLoader and, on open, wires a RewardVideoListener to the cached ad before running a
 * RewardVideoTask on the listener's activity. The splash test calls openSplash directly and reads
 * the static AdContainerHolder.instance.
 */
package com.talmetec.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.talmetec.NativeEngine;
import com.yyy.zngjlxc.R;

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
import ad.express.banner.AdContainerHolder;
import ad.express.banner.RewardVideoListener;
import ad.express.banner.RewardVideoLoader;
import ad.express.banner.RewardVideoTask;
import app.activities.DislikeListener;
import app.ads.bridge.AdSdkBridge;
import app.di.registry.ComponentRegistry;

@RunWith(RobolectricTestRunner.class)
@Config(application = app.activities.ManagedHost.class)
public class HeadlineAdapterTest {

    /** HeadlineAdapter as the host builds it, loading and showing its video requests as its video branch does
     *  (the adapter's own pick by type name reads a hidden string). */
    public static class HlVideo extends HeadlineAdapter {
        /**
         * Static, so the ad that loadAD caches under the request's key is still there when openAD
         * runs.
         */
        static final RewardVideoLoader video = new RewardVideoLoader();
        public String getName() { return "headline"; }
        public void loadAD(AdRequest ad) { video.loadAd(ad); }
        public void openAD(AdRequest ad, ViewActionListener l) {
            // loadedAds must hold an ad for this key from an earlier loadAD; otherwise tt is null
            // and the next line throws.
            TTRewardVideoAd tt = video.loadedAds.get(ad.getKey());
            tt.setRewardAdInteractionListener(new RewardVideoListener(video, ad, tt));
            // runOnUiThread posts the task when called off the main thread, so the show runs only
            // once the test idles the main looper.
            l.getActivity().runOnUiThread(new RewardVideoTask(tt));
        }
    }

    @Test
    public void videoLoadsThroughThePangleStandInAndRewardsOnShow() throws Exception {
        DislikeListener.Companion.init(false, RuntimeEnvironment.getApplication()); // as MainApplication does before the start
        ComponentRegistry.fullActivityCallback.init(RuntimeEnvironment.getApplication());
        AdOverlayManager.getManager().applicationOnCreate(RuntimeEnvironment.getApplication());
        AdSdkBridge.getInstance().setActivity(Robolectric.buildActivity(Activity.class).setup().get());
        Method create = AdOverlayManager.class.getDeclaredMethod("instantiateProvider", String.class);
        create.setAccessible(true);
        create.invoke(AdOverlayManager.getManager(), HlVideo.class.getName());
        // platform must equal HlVideo.getName, and posId h1 is what the loaded event later
        // reports.
        assertTrue(NativeEngine.vjSIetRqvhSRqtIX("reward",
                "{\"requests\":[{\"type\":\"video\",\"platform\":\"headline\",\"posId\":\"h1\"}]}"));
        List<String> events = new ArrayList<>();
        AdRequest[] loaded = new AdRequest[1];
        AdManager.getInstance().addADParamCallback(new AdManager.AdParamCallback() {
            public void onAdOpenResult(AdRequest r, AdOpenResult result, AccountInfo error) { events.add("open " + result); }
            // Only the loaded request's status changes are kept; before loaded[0] is set none
            // match.
            public void onAdStatusChanged(AdRequest r, int status) { if (r == loaded[0]) events.add("status " + status); }
            public void onAdClicked(AdRequest r) { }
            public void onAdLoaded(AdRequest r) { loaded[0] = r; events.add("loaded " + r.getPosId()); }
        });
        AdManager.getInstance().loadAD("reward");
        // the first video load reads the screen and loads two seconds later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Three seconds of idle covers the two-second delay; idling for less leaves the list empty
        // and this check fails.
        assertEquals(List.of("loaded h1"), events);

        assertTrue(AdManager.getInstance().openAD(loaded[0], 0, 0, 0, 0));
        // Up to 100 rounds of 20 ms, about two seconds, each idling the main looper so posted work
        // runs; the loop ends early at STATUS_CLOSED.
        for (int i = 0; i < 100 && loaded[0].getStatus() != AdRequest.STATUS_CLOSED; i++) {
            Thread.sleep(20); // the open runs on the ad worker thread
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of("loaded h1", "open SUCCESS", "status " + AdRequest.STATUS_CLOSED), events);
        assertTrue(loaded[0].isRewarded());
    }

    /** The host answers the services asked for under hidden (here empty) names: the app manager's init, then the splash's window. */
    public static class WindowHost extends Application {
        /**
         * Read on every call, so changing it redirects the next request made with an empty name.
         */
        String unnamed = ACTIVITY_SERVICE;
        /**
         * Only an empty name is redirected; any other name goes to the platform lookup unchanged.
         */
        public Object getSystemService(String name) { return super.getSystemService(name.isEmpty() ? unnamed : name); }
    }

    @Test
    @Config(application = WindowHost.class)
    public void openSplashShowsThePangleSplashInTheHostsSplashFrame() {
        // Runs while unnamed is still ACTIVITY_SERVICE, so the switch to WINDOW_SERVICE has to
        // come after it.
        DislikeListener.Companion.init(false, RuntimeEnvironment.getApplication());
        ((WindowHost) RuntimeEnvironment.getApplication()).unnamed = Application.WINDOW_SERVICE;
        AdOverlayManager.getManager().applicationOnCreate(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.splash_container); // the host's own splash root
        AdSdkBridge.getInstance().setActivity(activity);

        // The adapter is built directly, not through instantiateProvider; its first argument is
        // what the holder's label must read.
        new HeadlineAdapter().openSplash("s1", "app1", "", "");
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout frame = activity.findViewById(R.id.splash_frame);
        // AdContainerHolder.instance is static, so the test reads the same holder the adapter
        // filled.
        AdContainerHolder holder = AdContainerHolder.instance;
        assertEquals("s1", holder.label);
        assertSame(frame, holder.container);
        assertEquals(1, frame.getChildCount()); // the splash view took the default view's place
        assertTrue(holder.adShowing);
    }
}
