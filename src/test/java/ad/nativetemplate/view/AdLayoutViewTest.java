package ad.nativetemplate.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ad.core.overlay.AdRequest;
import ad.core.overlay.ViewActionListener;
import com.app.nativead.NativeAdData;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdLayoutViewTest {

    @Test
    public void templateWithMediaRegistersItsViewsThenStopsAtItsHiddenPlatformKey() {
        Application app = RuntimeEnvironment.getApplication();
        AdRequest request = new AdRequest("native", "net", "p1", "home", 0, false);
        NativeAdData data = new NativeAdData(app, request);
        data.setMediaView(new View(app));
        List<View> registered = new ArrayList<>();
        data.setRegisterViewListener((config, views, lp) -> registered.addAll(views));
        View[] shown = new View[1];

        AdLayoutView view = new AdLayoutView(app, data);
        // The views are registered; then the platform is read under a hidden key, finds nothing, and its own NPE stops the show.
        assertThrows(NullPointerException.class, () -> view.showAd(new ViewActionListener() {
            public Activity getActivity() { return null; }
            public ViewGroup getContainer() { return null; }
            public void onAction(View v, String url) { shown[0] = v; }
        }));

        assertEquals(3, registered.size());
        assertNull(shown[0]);
    }

    @Test
    public void closingTellsTheListenerAndClosesTheRequest() {
        Application app = RuntimeEnvironment.getApplication();
        AdRequest request = new AdRequest(new HashMap<>());
        NativeAdData data = new NativeAdData(app, request);
        AdLayoutView view = new AdLayoutView(app, data);
        boolean[] closed = new boolean[1];
        view.setOnCloseListener(() -> closed[0] = true);

        view.closeAd();

        assertTrue(closed[0]);
        assertEquals(AdRequest.STATUS_CLOSED, request.getStatus());
        assertNull(view.adInfo);
        assertEquals(0, view.getChildCount());
    }
}
