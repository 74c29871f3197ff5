/*
 * Feeds LifecycleDelegate create, resume, pause and destroy for one activity; the test asserts
 * nothing, so it passes as long as no call throws.
 */
package analytics.events

import android.app.Activity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LifecycleDelegateTest {
    @Test
    fun activityEventsGoToAnalytics() {
        val observer = LifecycleDelegate()
        // Only create() runs on the activity itself, while the delegate still gets all four
        // callbacks.
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        observer.onCreate(activity)
        observer.onResume(activity)
        observer.onPause(activity)
        observer.onDestroy(activity)
    }
}
