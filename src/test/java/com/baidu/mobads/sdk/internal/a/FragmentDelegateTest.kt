package com.baidu.mobads.sdk.internal.a

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import app.crypto.decodeBase64
import com.baidu.mobads.sdk.api.IAdInterListener
import com.baidu.mobads.sdk.api.IOAdEventListener
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FragmentDelegateTest {
    @Test
    fun createViewAsksTheSdkAndReturnsItsView() {
        val app = RuntimeEnvironment.getApplication()
        val sdkView = View(app)
        val listeners = mutableListOf<IOAdEventListener>()
        // The SDK answers under the result key that the delegate names (a hidden string).
        val sdk = object : IAdInterListener {
            override fun addEventListener(type: String, listener: IOAdEventListener) { listeners += listener }
            override fun onAdTaskProcess(action: String) {}
            override fun onAdTaskProcess(action: String, data: MutableMap<String, Any>) { data[decodeBase64(byteArrayOf(), 242)] = sdkView }
        }
        val delegate = e().apply { a(sdk) }
        assertSame(sdkView, delegate.a(LayoutInflater.from(app), null, null))
        assertTrue(listeners.single() is d)
    }
}
