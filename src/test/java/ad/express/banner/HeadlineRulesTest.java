package ad.express.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import ad.core.overlay.AdOverlayManager;
import ad.core.overlay.AdRequest;
import ad.core.overlay.ViewActionListener;
import app.activities.DislikeListener;
import app.ads.bridge.AdSdkBridge;
import app.headline.ads.ExpressBannerLoadListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HeadlineRulesTest {
    private Activity activity;
    private final FrameLayout[] host = new FrameLayout[1];
    private ViewActionListener listener;

    @Before
    public void setUp() {
        // The app manager keeps the application, then stops where it asks the activity service by a hidden name.
        assertThrows(NullPointerException.class, () -> DislikeListener.Companion.init(false, RuntimeEnvironment.getApplication()));
        AdOverlayManager.getManager().applicationOnCreate(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdSdkBridge.getInstance().setActivity(activity);
        host[0] = new FrameLayout(activity);
        activity.setContentView(host[0]);
        listener = new ViewActionListener() {
            public Activity getActivity() { return activity; }
            public ViewGroup getContainer() { return host[0]; }
            public void onAction(View view, String url) { host[0].addView(view); }
        };
    }

    @Test
    public void dislikedBannerLeavesTheScreenAndTheCaches() {
        NativeAdViewManager banners = new NativeAdViewManager();
        AdRequest request = new AdRequest("banner", "headline", "b1", "home", 0, false);
        TTNativeExpressAd[] shown = new TTNativeExpressAd[1];
        TTAdSdk.getAdManager().createAdNative(activity).loadBannerExpressAd(new AdSlot.Builder().setCodeId("b1").build(),
                new ExpressBannerLoadListener(banners, request, listener) {
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) { shown[0] = ads.get(0); super.onNativeExpressAdLoad(ads); }
                });
        shadowOf(Looper.getMainLooper()).idle();
        View banner = banners.viewCache.get(request.getKey());
        assertSame(shown[0].getExpressAdView(), banner);
        assertTrue(banner.isAttachedToWindow());

        new DislikeCallback2(banners, request).onSelected(0, "", false);
        assertNull(banner.getParent());
        assertNull(banners.viewCache.get(request.getKey()));
        assertNull(banners.expressAdCache.get(request.getKey()));
    }

    @Test
    public void selfDrawnSplashClosesWhenItsCountdownRunsOut() {
        SplashAdView splash = new SplashAdView();
        AdRequest request = new AdRequest("splash", "headline", "s1", "start", 0, false);
        splash.inflateSplash(activity, listener);
        splash.adCallback = request;
        View root = splash.rootLayout;
        assertSame(host[0], root.getParent());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(AdRequest.STATUS_CLOSED, request.getStatus());
        assertNull(root.getParent());
        assertFalse(splash.adShown);
    }

    @Test
    public void selfDrawnSplashWhoseFeedAdHasNoPictureCloses() {
        SplashAdView splash = new SplashAdView();
        AdRequest request = new AdRequest("splash", "headline", "s1", "start", 0, false);
        splash.inflateSplash(activity, listener);
        splash.adCallback = request;
        TTAdSdk.getAdManager().createAdNative(activity).loadFeedAd(new AdSlot.Builder().setCodeId("s1").build(),
                new FeedAdLoadListener(splash, "s1", activity));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AdRequest.STATUS_CLOSED, request.getStatus());
        assertFalse(splash.adShown);
    }

    @Test
    public void videoClosedBeforeItsEndFailsWithoutReward() {
        RewardVideoLoader videos = new RewardVideoLoader();
        AdRequest request = new AdRequest("video", "headline", "v1", "gift", 0, false);
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(new AdSlot.Builder().setCodeId("v1").build(),
                new LoadListener(videos, request));
        shadowOf(Looper.getMainLooper()).idle();
        TTRewardVideoAd ad = videos.loadedAds.get(request.getKey());

        RewardVideoListener shown = new RewardVideoListener(videos, request, ad);
        shown.onAdShow();
        shown.onAdClose();
        assertEquals(AdRequest.STATUS_FAILED, request.getStatus());
        assertFalse(request.isRewarded());
        assertNull(videos.loadedAds.get(request.getKey()));
    }
}
