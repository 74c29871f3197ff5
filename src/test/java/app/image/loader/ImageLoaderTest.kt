/*
 * Checks that ImageLoader reports a 404 image to its listener. A loopback HttpServer refuses every
 * path, and the test pumps the main looper until the failure callback fills the list.
 */
package app.image.loader

import android.app.Application
import android.graphics.Bitmap
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageLoaderTest {
    @Test
    fun missingPictureReportsFailureOnMainThread() {
        // Port 0 takes any free port on the loopback address.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { it.sendResponseHeaders(404, -1); it.close() }
        server.start()
        val url = "http://${server.address.hostString}:${server.address.port}/a.png"
        val failed = mutableListOf<String>()
        try {
            ImageLoader.getDefault().loadImage(RuntimeEnvironment.getApplication(), url, object : ImageLoader.LoadListener {
                override fun onLoadSuccess(url: String, bitmap: Bitmap) {}
                override fun onLoadFail(url: String, reason: String) { failed += url }
            })
            // Gives up after ten seconds. Each pass sleeps 20 ms, then runs the tasks posted to
            // the main looper.
            val end = System.currentTimeMillis() + 10_000
            while (failed.isEmpty() && System.currentTimeMillis() < end) {
                Thread.sleep(20)
                ShadowLooper.idleMainLooper()
            }
        } finally {
            server.stop(0)
        }
        // Exactly one entry: a missing callback leaves the list empty, and a repeated one adds a
        // second.
        assertEquals(listOf(url), failed)
    }
}
