/*
 * Checks that an event tracked through AnalyticsManager reaches an adapter loaded by class name.
 * RecordingAnalytics implements AbstractAnalytics, and only its map overload of event records
 * anything, into a shared bounded queue. The test loads the adapter through the private
 * loadModule, tolerates failure in init, tracks one event, and polls the queue until that event
 * appears.
 */
package app.analytics.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import analytics.events.AbstractAnalytics
import app.ads.bridge.AdSdkBridge
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

class RecordingAnalytics : AbstractAnalytics() {
    /**
     * Lives in the companion object because the manager builds its own instance by name; with a
     * capacity of 16, offer drops events once the queue is full instead of blocking.
     */
    companion object { val events = ArrayBlockingQueue<Pair<String, Map<String, String>>>(16) }
    /**
     * Reports a successful init so the manager keeps the adapter.
     */
    override fun init(context: Context) = true
    override fun event(context: Context, eventId: String, map: HashMap<String, String>) { events.offer(eventId to map) }
    override fun event(hostingActivity: Context, eventId: String) {}
    override fun event(hostingActivity: Context, eventId: String, label: String) {}
    override fun onResume(activity: Activity) {}
    override fun onPause(activity: Activity) {}
    override fun onCreate(activity: Activity) {}
    override fun onDestroy(activity: Activity) {}
    override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {}
    override fun pay(coinAmount: Double, cash: Double, source: Int) {}
    override fun pay(cash: Double, currencyType: String, amount: Int, pricePerUnit: Double, source: Int) {}
}

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AnalyticsManagerAdapterTest {
    // The config's module tag is a hidden string, so the test hands the adapter's name to loadModule itself;
    // init() stops at KeyValueStore (its store id is hidden) after it has started the dispatch thread.
    @Test
    fun trackedEventReachesLoadedAbstractAnalyticsAdapter() {
        val app = RuntimeEnvironment.getApplication()
        AdSdkBridge.getInstance6().applicationOnCreate(app)
        val manager = AnalyticsManager.getInstance()
        // loadModule is private, so reflection is needed to hand it the adapter's class name.
        AnalyticsManager::class.java.getDeclaredMethod("loadModule", String::class.java, Context::class.java)
            .apply { isAccessible = true }.invoke(manager, RecordingAnalytics::class.java.name, app)
        runCatching { manager.init(app) }
        manager.event(app, "weather_open", hashMapOf("city" to "Hangzhou"))
        var got: Pair<String, Map<String, String>>?
        do { got = RecordingAnalytics.events.poll(5, TimeUnit.SECONDS) } while (got != null && got.first != "weather_open")
        assertEquals("Hangzhou", got!!.second["city"])
    }
}
