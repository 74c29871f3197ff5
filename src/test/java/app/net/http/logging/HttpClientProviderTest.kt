package app.net.http.logging

import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HttpClientProviderTest {

    // Clients with other redirect and offline flags share the one disk cache of their directory.
    @Test
    fun clientsShareOneDiskCache() {
        HttpClientProvider.init(RuntimeEnvironment.getApplication())
        val first = HttpClientProvider.getClient(true, false)
        val second = HttpClientProvider.getClient(false, true)
        assertSame(first.cache, second.cache)
    }
}
