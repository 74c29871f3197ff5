package app.ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.app.lifecycle.LifecycleServiceImpl;
import com.talmetec.NativeEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import app.activities.DislikeListener;
import app.di.registry.ComponentRegistry;
import box.ad.service.BoxAdServiceImpl;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkBootstrapTest {

    /**
     * The ad side's start: attach and create stop in ProcessNameResolver (the process-name lookups by
     * hidden names fail); initialize, its later entry point, starts the registered ad service. Its analytics
     * start then reads KeyValueStore, which stops on unmasking its hidden store id, an empty array.
     */
    @Test
    public void startRunsTheRegisteredAdServiceUpToTheProcessNameLookup() {
        Application app = RuntimeEnvironment.getApplication();
        // the start of other tests in this sandbox (StartupInitializer) already ran the bootstrap once
        for (String flag : new String[]{"baseContextAttached", "applicationCreated", "initialized"})
            ReflectionHelpers.setStaticField(SdkBootstrap.class, flag, false);
        // MainApplication inits the app manager on create; that stops where it asks for a
        // system service by a hidden name (its own cast of the missing service throws)
        assertThrows(NullPointerException.class, () -> DislikeListener.Companion.init(false, app));
        assertThrows(NullPointerException.class, () -> SdkBootstrap.attachBaseContext(app, app));
        assertTrue(ComponentRegistry.accountManager instanceof BoxAdServiceImpl);
        assertTrue(ComponentRegistry.adProvider instanceof LifecycleServiceImpl);
        assertThrows(NullPointerException.class, () -> SdkBootstrap.onApplicationCreate(app));

        try {
            SdkBootstrap.initialize(app, new ReportOptions.Builder().disableCpu().disableMemory().disableNetwork().build());
        } catch (LinkageError keyValueStore) {
            // the analytics start's first KeyValueStore read (unless an earlier test in this sandbox made it)
        }
        assertEquals(1, NativeEngine.xgYWkhQid());
        assertTrue(AdSdkBridge.getInstance6().isInitialized());
        assertTrue(AdSdkBridge.getInstance6().isAdsEnabled());
    }
}
