package app.sdk.request.api.builder.ads

import android.app.Application

interface BannerAgent {
    /** Started by SdkInitializer for every service (@Service) that offers it. */
    fun start(application: Application)
}
