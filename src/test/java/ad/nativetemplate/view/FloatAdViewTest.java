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
public class FloatAdViewTest {
    @Test
    public void floatTemplateStopsAtItsSizeReadUnderAHiddenKey() {
        Application app = RuntimeEnvironment.getApplication();
        AdOverlayManager.getManager().applicationOnCreate(app);
        AdSdkBridge.getInstance().applicationOnCreate(app);
        AdRequest request = new AdRequest("float", "gdt", "p1", "float_1", 0, false);
        // The template parses its width from a param under a hidden key: nothing is there, so it refuses to build.
        assertThrows(NumberFormatException.class, () -> new FloatAdView(app, new NativeAdData(app, request)));
    }
}
