/*
 * Splash entry screen that picks a placement, tracks its launch intent, and hands control to
 * TrackerHolder with a listener that finishes this activity when the shown view is clicked or
 * destroyed.
 */
package com.welrovan.entry.activity

import android.os.Bundle
import com.monitor.core.manager.impl.MonitorManager
import com.oo.nativeutil.NativeStringLoader
import app.filter.items.ViewSession
import app.analytics.intent.IntentEventTracker as IntentDispatcher
import app.ad.launch.ui.BaseSplashActivity
import app.listener.impl.DefaultEventListener
import app.lifecycle.tracker.TrackerHolder

class LaunchActivity : BaseSplashActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Uses the session's midAdPos when a session exists and that field is non-null; otherwise
        // it falls back to a fixed decoded string.
        val placement = MonitorManager.getInstance().getSession()
            ?.midAdPos ?: NativeStringLoader.decodeString(byteArrayOf(), 46)

        val originalIntent = intent
        IntentDispatcher.trackIntentWithName(originalIntent, "")

        val splashListener = object : DefaultEventListener() {
            override fun onDestroy(session: ViewSession) {
                super.onDestroy(session)
                finish()
            }

            override fun onClick(session: ViewSession) {
                super.onClick(session)
                finish()
            }
        }

        TrackerHolder.getInstance().trackStop(this, placement, splashListener)
    }

    /**
     * Left empty, so this class runs no view setup of its own.
     */
    override fun initView() {}


}
