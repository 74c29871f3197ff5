/*
 * Hosts a fragment chosen by a string extra on the launching intent. On first creation,
 * createFragment maps that key to a fragment, and AppManager adds it to this activity. With no key
 * or no fragment, the back stack is popped or the activity finishes. The activity also caches view
 * lookups and defines a listener that runs a callback when a tracked session is destroyed or
 * clicked.
 */
package com.daldavia.torridor

import android.os.Bundle
import android.view.View
import app.crypto.decodeBase64
import app.binding.AdMarker
import app.binding.state.ActivityLauncher
import app.binding.state.BaseActivity
import app.activities.DislikeListener as AppManager
import app.filter.items.ViewSession
import app.listener.impl.DefaultEventListener
import app.lifecycle.tracker.TrackerHolder
import app.ui.fragment.createFragment
import app.binding.layout.ConstraintLayoutBinding
import com.oo.nativeutil.NativeStringLoader
import com.qq.e.base.IBase

class FragmentHostActivity : BaseActivity<ConstraintLayoutBinding, ActivityLauncher>(),
    IBase, AdMarker {

    companion object {
        @JvmField
        val EVENT_KEY: String = decodeBase64(byteArrayOf(), 46)
        @JvmField
        val STATE_KEY: String = decodeBase64(byteArrayOf(), 213)
    }

    /**
     * Registers a TransitionCallback with the tracker for this activity. The given function runs
     * on both onDestroy and onClick, so it can run more than once.
     */
    private fun observeTransition(function: () -> Unit) {
        TrackerHolder.getInstance().trackStart(
            this,
            decodeBase64(byteArrayOf(), 140),
            TransitionCallback(function)
        )
    }

    /**
     * A back stack entry is popped only if one exists. Otherwise the activity closes, so a host
     * without a fragment does not stay open.
     */
    private fun popFragmentOrFinish() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    public override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        // The fragment is added only on a fresh start. After recreation, the fragment manager
        // restores its own fragments, and adding another would duplicate it.
        if (state == null) {
            val navigationKey: String? = intent.getStringExtra(NativeStringLoader.decodeString(byteArrayOf(), 249))
            val fragment = navigationKey?.let { createFragment(this, it) }
            if (fragment != null) {
                AppManager.addFragment(this, fragment)
            } else {
                popFragmentOrFinish()
            }
        }
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Only non-null results are cached, so an id with no view is searched again on every call.
     */
    override fun findViewCached(id: Int): View? {
        val cache = viewCache
        var view = cache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                cache[id] = view
            }
        }
        return view
    }

    /**
     * Each override calls super first, so the default listener handling runs before the callback.
     */
    class TransitionCallback(val callback : () -> Unit) : DefaultEventListener() {
        override fun onDestroy(message: ViewSession) {
            super.onDestroy(message)
            callback()
        }

        override fun onClick(message: ViewSession) {
            super.onClick(message)
            callback()
        }
    }
}
