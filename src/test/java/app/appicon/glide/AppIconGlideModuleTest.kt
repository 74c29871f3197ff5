/*
 * Checks that Glide's registry has a model loader for AppIconKey that returns the bytes of the
 * named entry from the file given in the key. The test writes a temporary zip with one entry,
 * builds load data for a key naming that entry, and reads the fetched stream back as text.
 */
package app.appicon.glide

import app.icon.loader.AppIconKey
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import java.io.File
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppIconGlideModuleTest {
    @Test
    fun glideReadsTheIconEntryOutOfTheApk() {
        val apk = File.createTempFile("app", ".apk")
        ZipOutputStream(apk.outputStream()).use { it.putNextEntry(ZipEntry("res/icon.png")); it.write("icon".toByteArray()) }
        val key = AppIconKey.of(apk.path, "res/icon.png")
        // first() throws if Glide has no model loader registered for AppIconKey.
        val loader = Glide.get(RuntimeEnvironment.getApplication()).registry.getModelLoaders(key).first()
        var read = ""
        // Width and height of 0 are passed through. The callback copies the stream into a string,
        // and a failure is rethrown so the test fails with its cause. read is checked right after
        // loadData returns, so the fetcher must call back before returning.
        loader.buildLoadData(key, 0, 0, Options())!!.fetcher.loadData(Priority.NORMAL, object : DataFetcher.DataCallback<Any> {
            override fun onDataReady(data: Any?) { read = String((data as InputStream).readBytes()) }
            override fun onLoadFailed(e: Exception) { throw e }
        })
        assertEquals("icon", read)
    }
}
