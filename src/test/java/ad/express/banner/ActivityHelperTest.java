package ad.express.banner;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.proxy.ProxyActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivityHelperTest {

    @Test
    public void fallsBackToTheLiveProxyActivityWhileTheOverlayFindsNone() {
        ActivityController<ProxyActivity> proxy = Robolectric.buildActivity(ProxyActivity.class).create();
        // the overlay's lookup of the current Activity finds none here, so the proxy screen serves
        assertSame(proxy.get(), ActivityHelper.getActivity());
        proxy.destroy();
        assertNull(ActivityHelper.getActivity());
    }
}
