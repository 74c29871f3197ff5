package com.app.module.plugin

import android.app.Application
import android.content.Context
import app.startup2.AppInitializerContract
import app.topic.subscription.TopicSubscriber
import sdk.feature.messaging.topic.config.AdConfig
import app.lifecycle.tracker.TrackerHolder

class PluginInitializer : AppInitializerContract {
    override fun getPriority(): Int {
        return 1
    }

    override fun attachContext(application: Application, base: Context, debug: Boolean) {

    }

    override fun init(application: Application, debug: Boolean) {
        AdConfig.attach(application)
        TrackerHolder.getInstance().setDelegate(TopicSubscriber())
    }

    override fun onAppStart(application: Application) {

    }

    override fun release(application: Application) {
    }


    override fun postInit(application: Application, stage: Int) {

    }
}
