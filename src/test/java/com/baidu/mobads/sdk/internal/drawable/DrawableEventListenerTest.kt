package com.baidu.mobads.sdk.internal.drawable

import android.app.Application
import com.baidu.mobads.sdk.api.IOAdEvent
import com.oo.nativeutil.NativeStringLoader
import com.yyy.zngjlxc.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DrawableEventListenerTest {
    @Test
    fun writesTheNamedDrawableIdBackIntoTheEvent() {
        // Event type, name and name key are given as the listener names them (hidden strings).
        val data = mutableMapOf<String, Any?>(NativeStringLoader.decode(byteArrayOf(), 36) to NativeStringLoader.decode(byteArrayOf(), 194))
        DrawableEventListener().run(object : IOAdEvent {
            override fun getType() = NativeStringLoader.decode(byteArrayOf(), 252)
            override fun getData() = data
            override fun getCode() = 0
            override fun getMessage() = ""
            override fun getTarget() = null
        })
        assertTrue(data.containsValue(R.drawable.bd_bg_blur_white))
    }
}
