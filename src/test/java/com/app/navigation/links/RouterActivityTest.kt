package com.app.navigation.links

import android.app.Application
import android.content.Intent
import android.net.Uri
import app.crypto.decodeBase64
import com.entry.screens.link.LinkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RouterActivityTest {
    @Test
    fun linkUriIsForwardedToItsScreenAndTheRouterFinishes() {
        // A uri whose host is the router's own (hidden) link host takes the link branch.
        val uri = Uri.Builder().scheme("app").authority(decodeBase64(byteArrayOf(), 81)).appendQueryParameter("k", "v").build()
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val activity = Robolectric.buildActivity(RouterActivity::class.java, intent).create().get()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(LinkActivity::class.java.name, next.component?.className)
        assertEquals(uri, next.data)
        assertTrue(activity.isFinishing)
    }
}
