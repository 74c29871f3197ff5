package com.app.module.plugin

import android.app.Application
import android.content.Context
import app.startup2.AppInitializerContract
import app.topic.subscription.TopicSubscriber
import app.launcher.AppContextHolder as AdConfig
import app.lifecycle.tracker.TrackerHolder

class PluginInitializer : AppInitializerContract {
    override val priority: Int get() = 1

    override fun onAttach(application: Application, base: Context, debug: Boolean) {

    }

    override fun onCreate(application: Application, debug: Boolean) {
        AdConfig.setContextSafely(application)
        TrackerHolder.getInstance().setDelegate(TopicSubscriber())
    }

    fun onAppStart(application: Application) {

    }

    override fun onTerminate(application: Application) {
    }


    fun postInit(application: Application, stage: Int) {

    }
}
