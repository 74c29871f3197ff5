package ad.nativetemplate.view;

import android.app.Application;

import com.app.nativead.NativeAdData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ad.core.overlay.AdOverlayManager;
import ad.core.overlay.AdRequest;
import app.ads.bridge.AdSdkBridge;

import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NativeAdView2Test {
    @Test
    public void templateStopsAtTheWindowServiceAskedByAHiddenName() {
        Application app = RuntimeEnvironment.getApplication();
        AdOverlayManager.getManager().applicationOnCreate(app);
        AdSdkBridge.getInstance().applicationOnCreate(app);
        AdRequest request = new AdRequest("msg", "gdt", "p1", "msg_1", 0, false);
        NativeAdData data = new NativeAdData(app, request);
        // Its views are set up after it asks the window service by a hidden name: no service answers, and its own NPE stops it.
        assertThrows(NullPointerException.class, () -> new NativeAdView2(app, data));
    }
}
