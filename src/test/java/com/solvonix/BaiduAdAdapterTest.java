/*
 * Drives BaiduAdAdapter subclasses through the app's ad pipeline. Each test builds its adapter
 * with AdOverlayManager's private instantiateProvider, registers a scene's request list with
 * NativeEngine.vjSIetRqvhSRqtIX, adds an AdManager callback and loads the scene by name, with the
 * request's platform value matching the adapter's getName. The feed test registers the loaded
 * native ad's view and expects STATUS_SHOWING; the video test opens the request and expects load,
 * a successful open and a close in order, ending rewarded.
 */
package com.solvonix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.app.nativead.NativeAdData;
import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.oo.o.layout.LayoutConfig;
import com.talmetec.NativeEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
import ad.core.overlay.ViewActionListener;
import ad.express.callback.NativeFeedAdHandler;
import ad.express.callback.NativeResponseCache;
import ad.express.callback.RewardVideoLoader;
import app.ads.bridge.AdSdkBridge;
import app.di.registry.ComponentRegistry;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaiduAdAdapterTest {

    /** BaiduAdAdapter handing its video requests to the Baidu reward loader, as its own pick by type name
     *  (a hidden string) would. */
    public static class BaiduVideo extends BaiduAdAdapter {
        /**
         * Static, so ads that loadAD caches stay in this one loader for openAD to find by the
         * request's key, whichever BaiduVideo instance is called.
         */
        static final RewardVideoLoader agent = new RewardVideoLoader();
        public String getName() { return "baidu"; }
        public void loadAD(AdRequest ad) { agent.loadAd(ad); }
        public void openAD(AdRequest ad, ViewActionListener l) {
            agent.pendingAd = ad;
            // pendingAd is set before the show; rewardAds must already hold an ad under this key
            // from loadAD, or get returns null and show throws. The listener argument goes unused.
            agent.rewardAds.get(ad.getKey()).show();
        }
    }

    /** BaiduAdAdapter's feed load (its pick by type name reads a hidden string). */
    public static class BaiduFeed extends BaiduAdAdapter {
        public String getName() { return "baidufeed"; }
        public void loadAD(AdRequest ad) {
            // Each load gets a fresh NativeResponseCache, and the handler is given the request so
            // the feed result is tied to it.
            new BaiduNativeManager(AdOverlayManager.getManager().getApplication(), ad.getPlaceId())
                    .loadFeedAd(new RequestParameters.Builder().downloadAppConfirmPolicy(3).build(),
                            new NativeFeedAdHandler(new NativeResponseCache(), ad));
        }
    }

    @Test
    public void feedLoadsIntoTheNativeModelAndReportsItsExposure() throws Exception {
        ComponentRegistry.fullActivityCallback.init(RuntimeEnvironment.getApplication());
        // Runs the manager's application start before the adapter exists; BaiduFeed.loadAD later
        // reads the application back from this manager.
        AdOverlayManager.getManager().applicationOnCreate(RuntimeEnvironment.getApplication());
        Method create = AdOverlayManager.class.getDeclaredMethod("instantiateProvider", String.class);
        create.setAccessible(true);
        // The private method is reached by reflection; getName gives the nested class's binary
        // name with '$', the form a lookup by class name needs.
        create.invoke(AdOverlayManager.getManager(), BaiduFeed.class.getName());
        assertTrue(NativeEngine.vjSIetRqvhSRqtIX("feed",
                "{\"requests\":[{\"type\":\"native\",\"platform\":\"baidufeed\",\"posId\":\"f1\"}]}"));
        // A one-element array lets the anonymous callback store the request, since Java inner
        // classes only capture effectively final locals.
        AdRequest[] loaded = new AdRequest[1];
        AdManager.getInstance().addADParamCallback(new AdManager.AdParamCallback() {
            public void onAdOpenResult(AdRequest r, AdOpenResult result, AccountInfo error) { }
            public void onAdStatusChanged(AdRequest r, int status) { }
            public void onAdClicked(AdRequest r) { }
            public void onAdLoaded(AdRequest r) { loaded[0] = r; }
        });
        AdManager.getInstance().loadAD("feed");
        // Idles the main looper so what the load queued there runs; if onAdLoaded has not fired by
        // then, loaded[0] is null and the next line throws.
        shadowOf(Looper.getMainLooper()).idle();
        NativeAdData ad = (NativeAdData) loaded[0].getBoundAd();

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        View adView = new FrameLayout(host);
        host.setContentView(adView); // the slot shows the ad's view on screen
        ad.getRegisterViewListener().registerAd(new LayoutConfig(adView), List.of(adView), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AdRequest.STATUS_SHOWING, loaded[0].getStatus());
    }

    @Test
    public void videoLoadsThroughTheStandInAndRewardsOnShow() throws Exception {
        ComponentRegistry.fullActivityCallback.init(RuntimeEnvironment.getApplication());
        AdSdkBridge.getInstance().setActivity(Robolectric.buildActivity(Activity.class).setup().get());
        Method create = AdOverlayManager.class.getDeclaredMethod("instantiateProvider", String.class);
        create.setAccessible(true);
        create.invoke(AdOverlayManager.getManager(), BaiduVideo.class.getName());
        assertTrue(NativeEngine.vjSIetRqvhSRqtIX("reward",
                "{\"requests\":[{\"type\":\"video\",\"platform\":\"baidu\",\"posId\":\"b1\"}]}"));
        List<String> events = new ArrayList<>();
        AdRequest[] loaded = new AdRequest[1];
        AdManager.getInstance().addADParamCallback(new AdManager.AdParamCallback() {
            public void onAdOpenResult(AdRequest r, AdOpenResult result, AccountInfo error) { events.add("open " + result); }
            // Status changes count only for the loaded request; while loaded[0] is still null none
            // match, so changes before the load never enter the list.
            public void onAdStatusChanged(AdRequest r, int status) { if (r == loaded[0]) events.add("status " + status); }
            public void onAdClicked(AdRequest r) { }
            public void onAdLoaded(AdRequest r) { loaded[0] = r; events.add("loaded " + r.getPosId()); }
        });
        AdManager.getInstance().loadAD("reward");
        shadowOf(Looper.getMainLooper()).idle();
        // Only the load event may be here: a status change for the request between the load and
        // this check would lengthen the list and fail it.
        assertEquals(List.of("loaded b1"), events);

        assertTrue(AdManager.getInstance().openAD(loaded[0], 0, 0, 0, 0));
        // Polls at most 100 rounds of 20 ms, about two seconds, idling the main looper each round;
        // it stops early once the request is STATUS_CLOSED.
        for (int i = 0; i < 100 && loaded[0].getStatus() != AdRequest.STATUS_CLOSED; i++) {
            Thread.sleep(20); // the open runs on the ad worker thread
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of("loaded b1", "open SUCCESS", "status " + AdRequest.STATUS_CLOSED), events);
        assertTrue(loaded[0].isRewarded());
    }
}
