/*
 * Checks that PageContainerActivity shows, in android.R.id.content, the fragment put in
 * ProviderCache, and finishes when none is there.
 */
package com.welbetra

import android.app.Application
import androidx.fragment.app.Fragment
import app.crypto.StringDecoder
import app.task.queue.ProviderCache
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PageContainerActivityTest {
    @Test
    fun showsTheFragmentHandedOverThroughTheCache() {
        val page = Fragment()
        // The key comes from StringDecoder.decode; the fragment must be in the cache before setup
        // runs the activity's creation.
        ProviderCache.scope.provider().put(StringDecoder.decode(byteArrayOf(), 223), page)
        val activity = Robolectric.buildActivity(PageContainerActivity::class.java).setup().get()
        // assertSame requires this very instance, not a fresh fragment of the same class.
        assertSame(page, activity.supportFragmentManager.findFragmentById(android.R.id.content))
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun withoutAFragmentThePageCloses() {
        val activity = Robolectric.buildActivity(PageContainerActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
    }
}
