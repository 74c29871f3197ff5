package com.talmetec.bridge

import android.app.Application
import android.content.Context
import app.sdk.core.main.appinfo.AppConfigHolder
import app.startup2.AppInitializerContract
import app.startup.AppInitializer
import app.device.identity.DeviceIdentityProvider
import app.crypto.StringDecoder

class StartupInitializer : AppInitializerContract {

    companion object {
        @JvmField
        val MODULE_NAME = StringDecoder.decode(byteArrayOf(), 43)
    }

    override val priority: Int
        get() = 1

    override fun onAttach(application: Application, context: Context, debug: Boolean) {
        if (!debug) return
        AppConfigHolder.getInstance().setProvider(DeviceIdentityProvider())
        AppInitializer.instanceLazy.initBase(application, context)
    }

    override fun onTerminate(application: Application) {
    }

    override fun onCreate(application: Application, debug: Boolean) {
        if (!debug) return
        AppInitializer.instanceLazy.initApplication(application)
    }

    override fun onTrimMemory(application: Application, priority: Int) {
    }

    override fun onBackground(application: Application) {
    }
}
