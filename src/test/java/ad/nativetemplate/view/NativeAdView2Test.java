/*
 * Tests that NativeAdView2 binds title and button text from NativeAdData into its text views, and
 * that clicking its close view runs the close listener and empties the view. The view is built on
 * a ContextWrapper whose getSystemService maps an empty name to the window service and passes
 * every other name through.
 */
package ad.nativetemplate.view;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.TextView;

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
public class NativeAdView2Test {
    @Test
    public void bindsTheAdAndClosesFromItsCloseView() {
        Application app = RuntimeEnvironment.getApplication();
        AdOverlayManager.getManager().applicationOnCreate(app);
        AdSdkBridge.getInstance().applicationOnCreate(app);
        // The window service's name is a hidden string ("" here): the host answers it.
        Context host = new ContextWrapper(app) {
            @Override
            public Object getSystemService(String name) {
                return super.getSystemService(name.isEmpty() ? Context.WINDOW_SERVICE : name);
            }
        };
        AdRequest request = new AdRequest("msg", "gdt", "p1", "msg_1", 0, false);
        request.setParam("", "0");
        NativeAdData data = new NativeAdData(app, request);
        data.setTitle("Weather");
        data.setButtonText("Install");
        // The view gets the wrapping context, while the data keeps the plain application.
        NativeAdView2 view = new NativeAdView2(host, data);
        // adz shows the title and oz_ shows the button text.
        assertEquals("Weather", ((TextView) view.findViewById(R.id.adz)).getText().toString());
        assertEquals("Install", ((TextView) view.findViewById(R.id.oz_)).getText().toString());
        AtomicBoolean closed = new AtomicBoolean();
        view.setOnCloseListener(() -> closed.set(true));
        // axt is the view that closes the ad.
        view.findViewById(R.id.axt).performClick();
        assertTrue(closed.get());
        assertEquals(0, view.getChildCount());
    }
}
