/*
 * Startup hook that, when enabled, registers a listener on the shared ad configuration holder. For
 * each resource descriptor, the listener decides whether initialization is allowed, logs that
 * decision with the descriptor key, and returns it. The remaining lifecycle callbacks do nothing.
 */
package com.game.analytics

import android.app.Application
import android.content.Context
import app.feature.ads.sdk.core.config.AdConfigHolder
import app.crypto.decodeBase64
import app.databinding.layout2.AppSdk
import app.databinding9.NavHelper
import app.fetch.FetchLabel
import app.filter.items.ResourceDescriptor
import app.ui.fragment4.Log2 as Logger2
import app.startup2.AppInitializerContract
import app.text.TextBuilder
import com.oo.nativeutil.NativeStringLoader

class StartupInitializer : AppInitializerContract {

    private val service by lazy {
        NavHelper.navigate<FetchLabel>(NativeStringLoader.decodeString(byteArrayOf(), 207)) as FetchLabel
    }

    private fun shouldInit(descriptor: ResourceDescriptor): Boolean {
        val isActive = AppSdk.isActive()

        // An inactive SDK always refuses. When it is active, the check passes if the stored value
        // differs from the compared one. Otherwise it passes only when the key matches neither
        // excluded key, so a matching stored value plus the first excluded key yields false.
        val isAllowed = if (!isActive) {
            false
        } else {
            AppSdk.getStoredValue(NativeStringLoader.decodeString(byteArrayOf(), 181)) != NativeStringLoader.decodeString(byteArrayOf(), 188) ||
            ((descriptor.key != NativeStringLoader.decodeString(byteArrayOf(), 29)) &&
             (descriptor.key != NativeStringLoader.decodeString(byteArrayOf(), 132)))
        }

        // The log line holds the flag text, a separator and then the descriptor key.
        val builder = StringBuilder()
        TextBuilder.appendDecodedFlag(byteArrayOf(), 234, builder, isAllowed)
        Logger2.logInfo(
            builder.append(decodeBase64(byteArrayOf(), 174)).append(descriptor.key).toString()
        )
        return isAllowed
    }

    override fun onCreate(application: Application, enabled: Boolean) {
        // When disabled, no listener is registered, so shouldInit never runs.
        if (!enabled) return
        AdConfigHolder.getInstance().addListener { shouldInit(it) }
    }

    override val priority: Int get() = 0

    override fun onAttach(application: Application, context: Context, enabled: Boolean) {
    }

    override fun onTerminate(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    fun onRegister(application: Application) {
    }
}
