/*
 * Hands OaidPairAdapter a local Binder that plays the vendor service and checks the pair converted
 * from its replies. The fake answers transaction code 1 with the string "oaid-1" and any other
 * code with the int 1, so the adapter must read the id through code 1 and turn the other int reply
 * into true.
 */
package com.bytedance.dr.impl

import android.app.Application
import android.os.Binder
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OaidPairAdapterTest {
    @Test
    fun readsIdAndLimitFlagFromVendorService() {
        val vendor = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                reply!!.writeNoException()
                if (code == 1) reply.writeString("oaid-1") else reply.writeInt(1)
                return true
            }
        }
        val adapter = OaidPairAdapter(OaidProvider())
        val pair = adapter.convert(adapter.fromBinder(vendor)) as android.util.Pair<*, *>
        assertEquals("oaid-1", pair.first)
        assertEquals(true, pair.second)
    }
}
