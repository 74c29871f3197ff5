/*
 * Provides a fragment base that reads its binding and view-model classes from the type arguments
 * of the subclass's direct superclass. The view is inflated through the binding's static factory,
 * and the view-model's session events are turned into a loading overlay or an error callback. One
 * frame after onActivityCreated, the binding gets the fragment as lifecycle owner and
 * onBindingCreated runs. The hint, hidden and resume callbacks share flags that let onViewReady
 * fire once per view. onDestroyView clears those flags.
 */
package app.binding.state

import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.bar.fragment.BannerClient
import app.binding.popup.TipView
import com.gyf.immersionbar.ImmersionBar
import app.crypto.StringDecoder
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

/**
 * Subclasses must extend this class directly with concrete type arguments, because both reflective
 * lookups cast genericSuperclass to ParameterizedType.
 */
abstract class BindingFragment<T:ViewDataBinding,M:BaseViewModel> : BannerClient() {

    lateinit var binding : T
    lateinit var viewModel:M

    /**
     * Once setUserVisibleHint has run, onResume stops deriving visibility from isHidden.
     */
    private var userVisibleHintSet: Boolean = false
    private var visibleToUser: Boolean = false
    private var resumed: Boolean = false
    /**
     * Keeps onViewReady from firing twice until onDestroyView resets it.
     */
    private var bindingReady: Boolean = false

    private var tipView: TipView? = null


    /**
     * Filled by getView(id) and emptied in onDestroyView, so cached views never outlive their
     * root.
     */
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun onPrepareLoading() {
        ImmersionBar.with(this).statusBarDarkFont(isLoadingOverlayEnabled(), 0.2f).keyboardEnable(true).init()
    }

    private fun initViewModel() {
        // The second type argument of the subclass's superclass is the view-model class.
        val type = javaClass.genericSuperclass
        // A deeper subclass breaks this cast, and the exception is swallowed by onViewCreated.
        val field = (type as ParameterizedType).actualTypeArguments[1]
        val clazz = field as Class<M>
        viewModel = ViewModelProvider(this).get(clazz)
        // Uses viewLifecycleOwner, so observation stops when the view is destroyed, not the
        // fragment.
        viewModel.sessionLiveData().observe(viewLifecycleOwner, Observer {
            handleUiEvent(it)
        })
    }

    private fun handleUiEvent(event: UiEvent) {
        // The two states are compared by equality with their INSTANCE objects, and any other event
        // is ignored.
        when (event) {
            LoadingState.INSTANCE -> showLoading()
            EmptyState.INSTANCE -> hideLoading()

            is TextState -> {
                hideLoading()
                // A TextState with null text only hides the loading overlay.
                event.text?.let { onErrorMessage(it) }
            }
            else -> {}
        }
    }

    open fun onErrorMessage(it: String) {

    }

    fun dismissLoading() {
        tipView?.dismiss()
    }

    fun hideLoading() {
        tipView?.sticky = false
        dismissLoading()
    }

    fun showLoadingDialog(text: String = StringDecoder.decode(byteArrayOf(), 98)) {
        // A single TipView is created lazily and reused, and creating it requires an attached
        // activity.
        if (tipView == null) {
            tipView = TipView(requireActivity())
        }
        tipView!!.show(text)
    }

    fun showLoading(text: String = StringDecoder.decode(byteArrayOf(), 128)) {
        // Sticky is cleared before show and set after it, so a tip shown this way stays sticky
        // until hideLoading resets it.
        tipView?.sticky = false
        showLoadingDialog(text)
        tipView?.sticky = true
    }

    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): View? {
        // The first type argument of the subclass's superclass is the binding class,
        // created through its static factory method found by reflection.
        val type = javaClass.genericSuperclass
        val args = (type as ParameterizedType).actualTypeArguments[0]
        return try {
            val method: Method = (args as Class<*>).getDeclaredMethod(
                StringDecoder.decode(byteArrayOf(), 205),
                LayoutInflater::class.java,
                ViewGroup::class.java,
                java.lang.Boolean.TYPE
            )
            // The receiver is null because the factory is static, and false keeps the inflated
            // root out of the container.
            val result = method.invoke(null, inflater, container, false)
            binding = result as T
            binding.root
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
            null
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
            null
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
            null
        }
    }

    private fun initBinding() {
        val choreographer = Choreographer.getInstance()
        // Defers setup to the next frame, so onBindingCreated runs after onActivityCreated has
        // returned.
        choreographer.postFrameCallback { frameTimeNanos -> bindLifecycle(this, frameTimeNanos) }
    }

    private fun bindLifecycle(activity: BindingFragment<*,*>, frameTimeNanos: Long) {
        activity.binding.setLifecycleOwner(activity)
        activity.onBindingCreated()
    }

    open fun onBindingDetached() {

    }



    // Looks up a view in the fragment's root view and caches it by id.
    open fun getView(id: Int): View? {
        // Only hits are cached, so a missing id is searched again on each call and yields null.
        var view = viewCache[id]
        if (view == null) {
            view = getView()
            if (view != null) {
                val checkViewByAllText = view.findViewById<View>(id)
                if (checkViewByAllText != null) {
                    viewCache[id] = checkViewByAllText
                    return checkViewByAllText
                }
            }
            view = null
        }
        return view
    }

    open fun onBindingCreated() {}

    open fun onViewReady() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initBinding()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflateBinding(inflater, container)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Flags are reset after unbinding so that a recreated view can fire onViewReady again.
        binding.unbind()
        binding.setLifecycleOwner(null)
        bindingReady = false
        visibleToUser = false
        userVisibleHintSet = false
        resumed = false
        clearViewCache()
    }

    open fun clearViewCache() {
        viewCache.clear()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        visibleToUser = !hidden
        dispatchReadyIfNeeded()
    }

    override fun onResume() {
        super.onResume()
        // Flushes pending binding changes before the view is shown.
        binding.executePendingBindings()
        resumed = true
        if (!userVisibleHintSet) {
            visibleToUser = !isHidden
        }
        dispatchReadyIfNeeded()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Failures are only printed, and viewModel then stays uninitialized.
        try {
            initViewModel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        visibleToUser = isVisibleToUser
        userVisibleHintSet = true
        dispatchReadyIfNeeded()
    }

    open fun isLoadingOverlayEnabled(): Boolean {
        return false
    }

    override fun isBannerEnabled(): Boolean {
        return false
    }

    open fun shouldInterceptBack(): Boolean {
        return false
    }

    // Fires onViewReady once the fragment is both visible and resumed.
    private fun dispatchReadyIfNeeded() {
        // For example, in a pager the hint is true but resumed is false, so nothing fires; the
        // later onResume then fires onViewReady once.
        if (!bindingReady && visibleToUser && resumed) {
            onViewReady()
            bindingReady = true
        }
    }
}
