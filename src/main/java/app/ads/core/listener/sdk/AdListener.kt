package app.ads.core.listener.sdk

import android.app.Application

/** A service (@Service) told once the SDK start has run; SdkInitializer loads every one. */
interface AdListener {
    fun onSdkInit(application: Application)
}
