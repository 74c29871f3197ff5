/*
 * Hosts one Fragment in the window's content area, so the screen's content comes from that
 * fragment. The fragment comes from the shared provider cache if one is stored there, or else from
 * a class named in this activity's manifest meta-data. Timing of the meta-data path is logged. In
 * onCreate, the fragment is committed only when isPageReady() is true, and both the toolbar's
 * navigation button and the system back action pop the fragment back stack or close the screen.
 */
package com.welbetra

import android.content.ComponentName
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.base.common.Navigator
import app.base.common.core.util.log.Logger
import app.crypto.StringDecoder
import app.task.queue.ProviderCache
import app.util.text.builder.StringBuilderUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.oo.nativeutil.NativeStringLoader
import com.yyy.zngjlxc.R

/**
 * Generic container Activity that hosts a single Fragment.
 * The fragment is taken from the provider cache or created from a class name
 * in the activity's meta-data.
 */
@Route(path = "/base/page/container")
open class PageContainerActivity : Navigator() {

    /**
     * Only this class assigns it, in loadPageFragment; it stays null when neither source yields a
     * Fragment.
     */
    var fragment: Fragment? = null
        private set

    companion object {
        @JvmField
        val KEY_FRAGMENT_TAG: String = StringDecoder.decode(byteArrayOf(), 169)
        @JvmField
        val KEY_FRAGMENT_ARG: String = StringDecoder.decode(byteArrayOf(), 155)
    }

    /**
     * The target view for the fragment transaction; it defaults to the window content root because
     * setContentLayout inflates nothing.
     */
    var containerId: Int = android.R.id.content

    override fun setContentLayout() {}

    private fun loadPageFragment() {
        // Pull from the provider cache
        val scope = ProviderCache.scope
        scope.provider()
        val key = StringDecoder.decode(byteArrayOf(), 223)
        fragment = scope.provider().lookup(key) as? Fragment
        // A cached fragment wins, and the meta-data path and its timing log are skipped.
        if (fragment != null) return

        // Fall back to the class name from the activity's meta-data
        val logTag = StringDecoder.decode(byteArrayOf(), 88)
        val startTime = System.currentTimeMillis()
        // A lookup failure such as an unknown component gives null, which leaves the fallback with
        // no class name.
        val info: ActivityInfo? = try {
            packageManager.getActivityInfo(
                ComponentName(this, javaClass),
                PackageManager.GET_META_DATA
            )
        } catch (e: Exception) {
            null
        }
        val clsTag = info?.metaData?.getString(NativeStringLoader.decode(byteArrayOf(), 143))
        if (!clsTag.isNullOrEmpty()) {
            fragment = try {
                // The class needs a public no-argument constructor; a missing class, a constructor
                // error or a non-Fragment type all leave the fragment null.
                Class.forName(clsTag).getConstructor()?.newInstance() as? Fragment
            } catch (e: Exception) {
                null
            }
        }
        // Milliseconds spent on the meta-data lookup and instantiation, placed inside the
        // bracketed log line built below.
        val elapsed = System.currentTimeMillis() - startTime
        val logger = Logger.forTag(NativeStringLoader.decode(byteArrayOf(), 89))
        val message = StringBuilder()
        message.append('[')
        message.append(logTag)
        StringBuilderUtil.appendDecoded(byteArrayOf(), 28, message, elapsed)
        logger.write(message.append(StringDecoder.decode(byteArrayOf(), 134)).toString())
    }

    override fun ensureFragment(): Boolean {
        loadPageFragment()
        return fragment != null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The toolbar is optional, so screens without it still get back handling through the
        // dispatcher callback.
        val toolbar = findViewById<Toolbar?>(R.id.jn4)
        toolbar?.setNavigationOnClickListener {
            popOrFinish()
        }
        // The callback is enabled from the start, so it handles every back press instead of the
        // default behaviour.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                popOrFinish()
            }
        })

        if (!isPageReady()) {
            onPageNotReady()
        } else {
            val frag = fragment
            if (frag != null) {
                // Tagging with the class name lets the fragment be found later by its tag.
                supportFragmentManager.beginTransaction()
                    .replace(containerId, frag, frag.javaClass.name)
                    .commit()
            }
        }
    }

    /**
     * For example, with two back-stack entries one is popped; with none, the activity finishes.
     */
    private fun popOrFinish() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }
}
