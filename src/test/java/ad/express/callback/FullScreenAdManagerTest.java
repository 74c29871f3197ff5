/*
 * Checks that FullScreenAdManager holds back a full-screen video request while another video is
 * showing, and loads it once that video closes. The test loads one request, marks it as current,
 * and shows its cached ad by id. It then loads a second request with the same parameters and lets
 * the looper run.
 */
package ad.express.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ad.core.overlay.AdRequest;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FullScreenAdManagerTest {

    @Test
    public void requestWaitsWhileAVideoShowsAndLoadsOnceItCloses() {
        FullScreenAdManager manager = new FullScreenAdManager();
        AdRequest shown = new AdRequest("plaqueVideo", "baidu", "p1", "home", 0, false);
        manager.loadAd(shown);
        shadowOf(Looper.getMainLooper()).idle();
        // Marks the first request as the one on screen, which is what makes the next load wait.
        manager.currentAd = shown;
        manager.adCache.get(shown.getId()).show();
        assertEquals(AdRequest.STATUS_SHOWING, shown.getStatus());

        AdRequest next = new AdRequest("plaqueVideo", "baidu", "p1", "home", 0, false);
        manager.loadAd(next);
        // No cache entry exists for the second request yet, because it is parked in pendingAds.
        assertNull(manager.adCache.get(next.getId()));

        shadowOf(Looper.getMainLooper()).idle(); // the video closes, the waiting request loads
        assertEquals(AdRequest.STATUS_CLOSED, shown.getStatus());
        assertEquals(AdRequest.STATUS_READY, next.getStatus());
        // The queue is empty once the waiting request has loaded.
        assertEquals(0, manager.pendingAds.size());
    }
}
