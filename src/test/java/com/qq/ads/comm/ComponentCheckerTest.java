/*
 * Expects ComponentChecker.checkEnvironment to pass for the test application, then creates
 * ADActivity and expects it to be finishing right after creation.
 */
package com.qq.ads.comm;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.qq.e.ads.ADActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ComponentCheckerTest {

    @Test
    public void declaredAdActivityAndServicePassTheCheckAndTheActivityClosesWithoutAPlugin() {
        assertTrue(ComponentChecker.checkEnvironment(RuntimeEnvironment.getApplication()));

        // Only create() runs, so isFinishing being true means the activity called finish during
        // its own onCreate.
        ADActivity activity = Robolectric.buildActivity(ADActivity.class).create().get();
        assertTrue(activity.isFinishing());
    }
}
