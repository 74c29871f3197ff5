/*
 * Runs DrawableEventListener over a fake IOAdEvent whose data map is the test's own mutable map,
 * returned as is by getData. Whatever run writes into the map is therefore visible afterwards, and
 * the check expects the resource id R.drawable.bd_bg_blur_white under the key.
 */
package com.baidu.mobads.sdk.internal.drawable

import android.app.Application
import com.baidu.mobads.sdk.api.IOAdEvent
import com.yyy.zngjlxc.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DrawableEventListenerTest {
    @Test
    fun writesTheNamedDrawableIdBackIntoTheEvent() {
        // Event type, name and result keys are hidden strings, read here as "".
        val data = mutableMapOf<String, Any?>("" to "")
        DrawableEventListener().run(object : IOAdEvent {
            override fun getType() = ""
            override fun getData() = data
            override fun getCode() = 0
            override fun getMessage() = ""
            override fun getTarget() = null
        })
        assertEquals(R.drawable.bd_bg_blur_white, data[""])
    }
}
