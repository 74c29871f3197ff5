package app.config.remote2

import android.content.Context
import android.os.Bundle
import app.ads.bridge.AdSdkBridge
import app.analytics.core.AnalyticsManager
import app.analytics.core.RecordingAnalytics
import com.oo.nativeutil.NativeStringLoader
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReportManagerTest {
    // The report url is the manifest value under a hidden name: the test puts a local server under the name the
    // code asks for. Its first answer fails and is asked again; the 200 answer is reported.
    @Test
    fun failedRequestIsRetriedAndSuccessIsReported() {
        val app = RuntimeEnvironment.getApplication()
        AdSdkBridge.getInstance6().applicationOnCreate(app)
        val hits = AtomicInteger()
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            val body = "{}".toByteArray()
            exchange.sendResponseHeaders(if (hits.incrementAndGet() == 1) 500 else 200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
                Bundle().apply { putString(NativeStringLoader.decodeString(byteArrayOf(), 199), "http://localhost:${server.address.port}/report?d=") }
            val manager = AnalyticsManager.getInstance()
            AnalyticsManager::class.java.getDeclaredMethod("loadModule", String::class.java, Context::class.java)
                .apply { isAccessible = true }.invoke(manager, RecordingAnalytics::class.java.name, app)
            runCatching { manager.init(app) }
            RecordingAnalytics.events.clear()

            ReportManager().initiate("weather")

            assertNotNull(RecordingAnalytics.events.poll(10, TimeUnit.SECONDS))
            assertEquals(2, hits.get())
        } finally {
            server.stop(0)
        }
    }

    // A delivered result is marked under its type in KeyValueStore, whose class init unmasks a hidden (empty) store id and fails.
    @Test
    fun deliveredResultStopsAtTheKeyValueStoresHiddenStoreId() {
        val stop = assertThrows(Throwable::class.java) { ReportManager.dispatch(ReportManager(), "weather", "{}", 1) }
        assertTrue(generateSequence(stop) { it.cause }.any { e ->
            e.stackTrace.any { it.className == "app.assetloader.KeyValueStore" && it.methodName == "<clinit>" }
        })
    }
}
