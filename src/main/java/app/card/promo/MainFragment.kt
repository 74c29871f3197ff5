/*
 * Fills seven child containers with fragments looked up by key on first resume, and fills a top
 * and bottom frame through a tracker on each resume when the view handler's feature is enabled.
 * Back presses finish the activity only when the second press comes within two seconds. The view
 * model is scoped to the activity, and views found by id are cached until the view is destroyed.
 */
package app.card.promo

import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.card.promo.binding.MainBinding as CardBinding
import app.core.util.Absent
import app.core.util.Present
import app.filter.items.ViewSession
import app.listener.impl.DefaultEventListener
import app.lifecycle.tracker.TrackerHolder
import com.didi.drouter.api.FragmentLoader
import app.overlay.lookup.HandlerLookup
import app.speech.ui.SpeechViewModel
import app.crypto.StringDecoder
import app.ui.base.BaseBindingFragment
import app.ui.fragment4.Log2
import app.ui.fragment4.getApplication
import app.ui.fragment4.replaceFragment
import app.ui.host.forGroup
import app.ui.nav.click.UiHelper
import app.ui.nav.fragments.FragmentRegistry
import com.oo.nativeutil.NativeStringLoader
import com.yyy.zngjlxc.R
import java.util.Locale
import app.card.promo.CardLayout as TrackOptions

class MainFragment : BaseBindingFragment<CardBinding, SpeechViewModel>(
    layoutId = R.layout.xbz
) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val viewCache35 = mutableMapOf<Int, View>()

    /**
     * Starting at -1 makes the first press always fall outside the two-second window.
     */
    private var lastBackPressTime: Long = -1L

    // 两秒内再次返回才退出页面
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val currentTime = System.currentTimeMillis()
            // Example: a press at 10000 ms with the last press at -1 shows the toast and stores
            // 10000; a press at 11500 gives 1500, which is not over 2000, so the activity
            // finishes. A gap of exactly 2000 also finishes.
            if (currentTime - lastBackPressTime > 2000) {
                UiHelper.showToast(getString(R.string.p4e))
                lastBackPressTime = currentTime
            } else {
                requireActivity().finish()
            }
        }
    }

    override fun onFirstResume() {
        val isChinaLocale = Locale.getDefault().language == Locale.CHINA.language
        val fragmentRegistry = FragmentRegistry

        // Resolves the key's url through the registry and loads it with the fragment loader; a
        // missing or empty url only logs and yields null.
        fun loadFromRegistry(key: String): Fragment? {
            val featureName = fragmentRegistry.registry[key]?.url()

            var resultFragment: Any? = null
            val element: Fragment? = try {
                if (featureName.isNullOrEmpty()) {
                    Log2.logError(NativeStringLoader.decodeString(byteArrayOf(), 69), NativeStringLoader.decodeString(byteArrayOf(), 122) + key)
                } else {
                    val request = FragmentLoader.load(featureName)
                    // The locale flag must be put on the request's editor before start, or the
                    // loaded fragment will not receive it.
                    request.editor.putBoolean(NativeStringLoader.decodeString(byteArrayOf(), 61), isChinaLocale)
                    request.start(getApplication()) { result ->
                        resultFragment = result.fragment
                    }
                }
                // Reads whatever the start callback has stored by this point; if nothing was
                // stored the result is null and no fragment is placed.
                resultFragment as Fragment?
            } catch (e: Exception) {
                Log2.logError(NativeStringLoader.decodeString(byteArrayOf(), 245), StringDecoder.decode(byteArrayOf(), 2) + e.message)
                null
            }
            return element
        }

        val ctx = this.binding
        // Only the first container goes through the loader; the other six take fragments straight
        // from the registry, and each container is skipped when its lookup gives null.
        loadFromRegistry(StringDecoder.decode(byteArrayOf(), 3))?.let {
            replaceFragment(childFragmentManager, ctx.firstContainer.id, it)
        }
        fragmentRegistry.getFragment(StringDecoder.decode(byteArrayOf(), 253))?.let {
            replaceFragment(childFragmentManager, ctx.secondContainer.id, it)
        }
        fragmentRegistry.getFragment(StringDecoder.decode(byteArrayOf(), 46))?.let {
            replaceFragment(childFragmentManager, ctx.thirdContainer.id, it)
        }
        fragmentRegistry.getFragment(StringDecoder.decode(byteArrayOf(), 78))?.let {
            replaceFragment(childFragmentManager, ctx.fourthContainer.id, it)
        }
        fragmentRegistry.getFragment(NativeStringLoader.decodeString(byteArrayOf(), 158))?.let {
            replaceFragment(childFragmentManager, ctx.fifthContainer.id, it)
        }
        fragmentRegistry.getFragment(NativeStringLoader.decodeString(byteArrayOf(), 129))?.let {
            replaceFragment(childFragmentManager, ctx.sixthContainer.id, it)
        }
        fragmentRegistry.getFragment(StringDecoder.decode(byteArrayOf(), 48))?.let {
            replaceFragment(childFragmentManager, ctx.seventhContainer.id, it)
        }
    }

    override fun setupViews() {
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    override fun createViewModel(): SpeechViewModel {
        // Scoping to the activity gives every fragment of that activity the same instance.
        return ViewModelProvider(requireActivity()).get<SpeechViewModel>(SpeechViewModel::class.java)
    }

    override fun setupObservers() {
        super.setupObservers()
        getViewModel().progressData.observe(viewLifecycleOwner, CardStateObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here stops views from the destroyed hierarchy from being returned after the
        // view is recreated.
        viewCache35.clear()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but a frame that already has children is left alone.
        fillContainer(binding.topFrame)
        fillContainer(binding.bottomFrame)
    }

    fun fillContainer(group: ViewGroup) {
        // 容器已有子视图时不重复填充
        if (group.childCount > 0) return
        // With no handler, or with the feature disabled, the frame stays empty until a later
        // resume.
        val handler = HandlerLookup.getViewHandler() ?: return
        if (handler.isFeatureEnabled()) {
            TrackerHolder.getInstance().trackStart(
                this, StringDecoder.decode(byteArrayOf(), 252),
                group.forGroup(), TrackOptions(),
                object : DefaultEventListener() {
                    override fun onLongClick(session: ViewSession) {
                        super.onLongClick(session)
                        // Emptying the frame lets the next onResume fill it again, because its
                        // child count is back to zero.
                        group.removeAllViews()
                    }
                }
            )
            Present(Unit)
        } else {
            Absent
        }
    }

    override fun clearViewCache() {
        viewCache35.clear()
    }

    override fun findCachedView(viewId: Int): View? {
        val cache = viewCache35

        // 先查缓存，缺失时再从根视图查找并缓存
        val cached = cache[viewId]
        if (cached != null) return cached

        // Returns null before the view exists or when the id is not found; misses are not cached,
        // so later calls search again.
        val found = view?.findViewById<View>(viewId) ?: return null
        cache[viewId] = found
        return found
    }
}
