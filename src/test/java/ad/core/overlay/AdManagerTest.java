package ad.core.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talmetec.NativeEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.di.registry.ComponentRegistry;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdManagerTest {

    /** A network adapter as the host builds one from its adapter list: it answers each load with an ad. */
    public static class LoadingProvider extends AdProvider {
        static final List<AdRequest> loads = new ArrayList<>();

        public String getName() { return "net"; }
        public void loadAdSource(AdSource source) { }
        public void loadAD(AdRequest request) {
            loads.add(request);
            request.onAdLoaded("creative");
        }
        public void openAD(AdRequest request, ViewActionListener listener) { }
        public void closeAD(AdRequest request) { }
        public void checkAD(AdRequest request) { }
        public void clearTimeOutAd(AdRequest request) { }
        public void openSplash(String codeId, String appId, String extra, String splashType) { }
        public boolean onBackPressed() { return false; }
    }

    private final List<String> events = new ArrayList<>();
    private final CountDownLatch ready = new CountDownLatch(1);

    private AdSlot2 slot(String placement) throws Exception {
        Method create = AdOverlayManager.class.getDeclaredMethod("instantiateProvider", String.class);
        create.setAccessible(true);
        create.invoke(AdOverlayManager.getManager(), LoadingProvider.class.getName());
        ComponentRegistry.fullActivityCallback.init(RuntimeEnvironment.getApplication());
        AdSlot2 slot = AdSlot2.newInstance(placement);
        slot.setListener(new AdSlot2.Listener() {
            public void onReady(boolean ok) { events.add("ready " + ok); ready.countDown(); }
            public void onDestroy() { }
            public void onClick() { }
            public void onSuccess() { }
            public void onClose() { }
            public void onLoaded() { }
            public void onShow() { events.add("show"); }
            public void onError(AccountInfo error) { }
            public void onFailure(AccountInfo error) { events.add("failure"); }
        });
        return slot;
    }

    @Test
    public void slotLoadReachesTheAdapterButKeepsNoAdOfATypeItDoesNotName() throws Exception {
        assertTrue(NativeEngine.vjSIetRqvhSRqtIX("home",
                "{\"requests\":[{\"type\":\"native\",\"platform\":\"net\",\"posId\":\"p1\"}]}"));
        AdSlot2 slot = slot("home");
        slot.load();
        shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);

        assertTrue(ready.await(5, TimeUnit.SECONDS));
        assertEquals("p1", LoadingProvider.loads.get(0).getPosId());
        // The manager keeps a loaded ad only for the types it names, hidden strings here: the slot has none to show.
        assertEquals(List.of("ready false"), events);
        assertNull(slot.getAdHandle());
    }

    @Test
    public void slotOfAPlacementWithoutNetworksFailsAtOnce() throws Exception {
        AdSlot2 slot = slot("nowhere");
        slot.load();
        assertEquals(List.of("failure", "ready false"), events);
        assertTrue(LoadingProvider.loads.stream().noneMatch(r -> "nowhere".equals(r.getPlacement())));
    }

    @Test
    public void aShownAdIsReportedShownToItsPlacement() {
        assertTrue(NativeEngine.vjSIetRqvhSRqtIX("home",
                "{\"requests\":[{\"type\":\"native\",\"platform\":\"net\",\"posId\":\"p1\"}]}"));
        AdManager2.getManager().putShowListener("home", new AdManager2.ShowListener() {
            public void onShow(AdRequest param) { events.add("show"); }
            public void onClick(AdRequest param) { }
            public void onShowFailed(AdRequest param, AccountInfo error) { }
            public void onCleared(AdRequest param) { }
            public void onError(AccountInfo error) { }
            public void onClosed(AdRequest param) { events.add("closed"); }
        });
        AdManager.getInstance().onShow(new AdRequest("native", "net", "p1", "home", 0, false));
        assertEquals(List.of("show"), events);
    }

    @Test
    public void anOpenedAdIsToldToItsSlotAsShownNotClicked() throws Exception {
        AdSlot2 slot = slot("open");
        slot.setListener(new AdSlot2.Listener() {
            public void onReady(boolean ok) { }
            public void onDestroy() { }
            public void onClick() { events.add("click"); }
            public void onSuccess() { }
            public void onClose() { }
            public void onLoaded() { }
            public void onShow() { events.add("show"); }
            public void onError(AccountInfo error) { }
            public void onFailure(AccountInfo error) { }
        });
        AdRequest request = new AdRequest("native", "net", "p1", "open", 0, false);
        slot.bindHandle(new AdInfo2(request, null));
        AdManager.getInstance().openSuccess(request);
        slot.release();
        assertEquals(List.of("show"), events);
    }
}
