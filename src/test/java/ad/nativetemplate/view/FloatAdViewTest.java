/*
 * Checks that FloatAdView, built from NativeAdData for a float request, shuts itself from its own
 * close button: the close listener runs and the view is left with no children. The overlay manager
 * and the SDK bridge receive the application first.
 */
package ad.nativetemplate.view;

import android.app.Application;
import android.view.View;

import com.app.nativead.NativeAdData;
import com.yyy.zngjlxc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicBoolean;

import ad.core.overlay.AdOverlayManager;
import ad.core.overlay.AdRequest;
import app.ads.bridge.AdSdkBridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FloatAdViewTest {
    @Test
    public void floatTemplateClosesFromItsCloseButton() {
        Application app = RuntimeEnvironment.getApplication();
        AdOverlayManager.getManager().applicationOnCreate(app);
        AdSdkBridge.getInstance().applicationOnCreate(app);
        AdRequest request = new AdRequest("float", "gdt", "p1", "float_1", 0, false);
        request.setParam("", "0");
        FloatAdView view = new FloatAdView(app, new NativeAdData(app, request));
        AtomicBoolean closed = new AtomicBoolean();
        view.setOnCloseListener(() -> closed.set(true));
        // close_button belongs to the layout that FloatAdView inflates in its constructor.
        View close = view.findViewById(R.id.close_button);
        close.performClick();
        assertTrue(closed.get());
        // Closing removes every child view.
        assertEquals(0, view.getChildCount());
    }
}
