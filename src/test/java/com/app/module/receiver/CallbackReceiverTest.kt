package com.app.module.receiver

import android.app.Application
import android.content.Intent
import com.oo.nativeutil.NativeStringLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallbackReceiverTest {
    @Test
    fun theRegisteredCallbackGetsTheCategoryOnce() {
        val got = mutableListOf<String>()
        CallbackReceiver.callback = { got.add(it) }
        val receiver = CallbackReceiver()
        // the category under the hidden extra name that the receiver reads
        val intent = Intent().putExtra(NativeStringLoader.decodeString(byteArrayOf(), 235), "daily")
        receiver.onReceive(RuntimeEnvironment.getApplication(), intent)
        receiver.onReceive(RuntimeEnvironment.getApplication(), intent)
        assertEquals(listOf("daily"), got)
        assertNull(CallbackReceiver.callback)
    }
}
