package app.ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.app.lifecycle.LifecycleServiceImpl;
import com.pay.core.PaySdk;
import com.talmetec.NativeEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import app.activities.DislikeListener;
import app.di.registry.ComponentRegistry;
import box.ad.service.BoxAdServiceImpl;

@RunWith(RobolectricTestRunner.class)
@Config(application = SdkBootstrapTest.App.class)
public class SdkBootstrapTest {

    /** Host arrangement: the process-name lookup asks for a system service whose name reads "". */
    public static class App extends Application {
        @Override
        public Object getSystemService(String name) {
            return super.getSystemService(name.isEmpty() ? ACTIVITY_SERVICE : name);
        }
    }

    @Test
    public void startRunsTheRegisteredAdServiceAndFollowsActivities() {
        Application app = RuntimeEnvironment.getApplication();
        // the start of other tests in this sandbox (StartupInitializer) already ran the bootstrap once
        for (String flag : new String[]{"baseContextAttached", "applicationCreated", "initialized"})
            ReflectionHelpers.setStaticField(SdkBootstrap.class, flag, false);
        DislikeListener.Companion.init(false, app); // as MainApplication does before the start
        SdkBootstrap.attachBaseContext(app, app);
        SdkBootstrap.onApplicationCreate(app);
        SdkBootstrap.initialize(app, new ReportOptions.Builder().disableCpu().disableMemory().disableNetwork().build());

        assertTrue(ComponentRegistry.accountManager instanceof BoxAdServiceImpl);
        assertEquals(1, NativeEngine.xgYWkhQid());
        assertTrue(AdSdkBridge.getInstance6().isInitialized());
        assertTrue(AdSdkBridge.getInstance6().isAdsEnabled());

        Activity activity = Robolectric.buildActivity(Activity.class).create().resume().get();
        assertSame(activity, AdSdkBridge.getInstance6().getCurrentActivity());
        // the pay module's lifecycle service follows the activity: the pay SDK starts on it
        assertTrue(ComponentRegistry.adProvider instanceof LifecycleServiceImpl);
        assertSame(app, PaySdk.getInstance2().getApplication());
    }
}
