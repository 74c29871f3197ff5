/*
 * Checks that DislikeListener.openUri, when the context cannot start any activity for a link,
 * returns STATUS_ERROR and passes the parsed Uri to the fallback Consumer given to its
 * constructor.
 */
package app.databinding9

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import io.reactivex.rxjava3.functions.Consumer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DislikeListenerTest {
    @Test
    fun linkNoActivityTakesIsHandedToTheFallback() {
        val host = object : ContextWrapper(RuntimeEnvironment.getApplication()) {
            // Throwing ActivityNotFoundException on every start forces the no-handler path,
            // whatever the test environment has installed.
            override fun startActivity(intent: Intent) = throw ActivityNotFoundException()
        }
        val unhandled = mutableListOf<Uri>()
        val opener = DislikeListener(Consumer { unhandled += it })
        assertEquals(DislikeListener.STATUS_ERROR, opener.openUri("weather://city/1", host))
        // The fallback receives exactly one Uri, equal to the parsed link.
        assertEquals(listOf(Uri.parse("weather://city/1")), unhandled)
    }
}
