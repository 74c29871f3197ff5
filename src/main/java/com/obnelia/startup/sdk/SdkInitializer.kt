/*
 * Runs process-wide startup work, but only after the privacy agreement is accepted. It sets up the
 * shared app context, registers a route flag and starts every loaded BannerAgent. It then fills
 * AppHolder, notifies every AdListener, makes sure MMKV has a root directory and attaches
 * ActivityTracker to the activity and process lifecycles. AppHolder is filled between the two
 * loader passes, so agents start before it is set and listeners run after. The other lifecycle
 * hooks do nothing.
 */
package com.obnelia.startup.sdk

import android.app.Application
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.core.listener.sdk.AdListener
import app.ui.fragment4.AppHolder
import app.ui.ActivityTracker
import app.sdk.request.api.builder.ads.BannerAgent
import app.util.common.AppContext
import com.didi.drouter.api.FragmentLoader
import app.common.core.route.RouteTable
import app.crypto.StringDecoder
import app.startup2.AppInitializerContract
import com.tencent.mmkv.MMKV

class SdkInitializer : AppInitializerContract {

    override val priority = 1

    override fun onCreate(application: Application, privacyAgreement: Boolean) {
        // Without consent nothing is set up, not even AppContext or MMKV.
        if (!privacyAgreement) return
        AppContext.init(application)
        val flagKey = StringDecoder.decode(byteArrayOf(), 147)
        RouteTable.register(flagKey, true)
        FragmentLoader
            .load(BannerAgent::class.java)
            .all()
            .forEach { it.start(application) }
        AppHolder.initialized = true
        AppHolder.application = application
        FragmentLoader
            .load(AdListener::class.java)
            .all()
            .forEach { it.onSdkInit(application) }
        // Initialise MMKV only if no root directory is set yet
        val rootDir = MMKV.getRootDir()
        // A null or empty root directory both count as unset, so a repeat call leaves an existing
        // MMKV setup untouched.
        if (rootDir.isNullOrEmpty()) {
            MMKV.initialize(application)
        }
        application.registerActivityLifecycleCallbacks(ActivityTracker)
        ProcessLifecycleOwner.get().lifecycle.addObserver(ActivityTracker)
    }

    override fun onTrimMemory(application: Application, level: Int) = Unit
    /**
     * This is an overload rather than an override, since the contract's onCreate also takes the
     * privacy flag.
     */
    fun onCreate(application: Application) = Unit
    override fun onTerminate(application: Application) = Unit
    override fun onAttach(application: Application, context: Context, privacyAgreement: Boolean) = Unit

}
