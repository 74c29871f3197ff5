/*
 * Tests AdRequest's bid round and its state reports, and checks that an event sent by position id
 * reaches a live request. The state listener is static and shared by every request, so tearDown
 * clears it after each test.
 */
package ad.core.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.activity.guard.ConfigLoader;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdRequestTest {

    @After
    public void tearDown() {
        // Without this reset, requests in later tests would still feed this test's lambda.
        AdRequest.setStateListener(null);
    }

    @Test
    public void bidThenWinMakesTheRequestReadyAndLossReportsAHigherPrice() {
        List<Integer> states = new ArrayList<>();
        // Collects each status the request passes through, in order.
        AdRequest.setStateListener((r, status, code, msg) -> states.add(status));
        AdRequest request = new AdRequest("banner", "gdt", "pos-1", "home", 100, true);
        List<String> notices = new ArrayList<>();
        request.setBidCallback(new AdRequest.AdItemCallback() {
            @Override
            public void onWin() {
                notices.add("win");
                // The win callback is what makes the request ready, which gives the third recorded
                // state.
                request.notifyReady();
            }

            @Override
            public void onFail() {
                notices.add("loss");
            }
        });
        // Start loading, bid 120, which moves the request to FILLED, then win the round.
        request.onLoadStart();
        request.submitBid(120);
        request.notifyBidWin();

        assertEquals(120, request.getBidPrice());
        assertEquals(AdRequest.STATUS_READY, request.getStatus());
        assertEquals(List.of(AdRequest.STATUS_LOADING, AdRequest.STATUS_FILLED, AdRequest.STATUS_READY), states);
        // After the win, a loss must not reach onFail, so notices keeps only "win".
        request.notifyLoss(); // the round answers a bid once
        assertEquals(List.of("win"), notices);
        // The ConfigLoader helpers scale a price by a random factor: for 120, the up value is
        // above 120 and the down value is below it.
        assertTrue(ConfigLoader.randomScaledUp(120) > 120);
        assertTrue(ConfigLoader.randomScaledDown(120) < 120);
    }

    @Test
    public void slotEventReachesTheLiveRequestAndCloseRunsTheSlotsCloseAction() {
        AdRequest request = new AdRequest("splash", "baidu", "pos-2", "launch", 0, false);
        int[] closed = {0};
        request.setCloseCallback(() -> closed[0]++);

        // report finds the request by its position id "pos-2" alone; PRESENT puts it in SHOWING.
        AdRequest.report("", AdRequest.AdEvent.PRESENT, "pos-2");
        assertEquals(AdRequest.STATUS_SHOWING, request.getStatus());
        AdRequest.report("", AdRequest.AdEvent.DISMISS, "pos-2");
        // After DISMISS and finish, the request is CLOSED, its close callback has run once, and
        // findByPosId no longer returns it.
        request.finish();

        assertEquals(AdRequest.STATUS_CLOSED, request.getStatus());
        assertEquals(1, closed[0]);
        assertEquals(null, AdRequest.findByPosId("pos-2"));
    }
}
