/*
 * A base dialog fragment that inflates a data binding as its content, sizes and styles its window,
 * and reports a typed result through a lazily created DialogResultHolder. showDialog hands the
 * fragment to that holder, which displays it and returns an Observable, and deliverResult pushes
 * values into the same holder. WindowDialog applies the background, size, elevation and gravity
 * when the dialog is created, then calls configureWindow. The binding's lifecycle owner is set one
 * frame after onActivityCreated, followed by onBindingBound, and the binding is unbound in
 * onDestroyView or in releaseBinding.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Choreographer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.Window

import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager

import app.base.common.BaseDialogFragment
import app.base.common.DisplayHelper
import app.ui.viewutil.drawable.BorderDrawable

import io.reactivex.rxjava3.core.Observable

import kotlin.math.roundToInt

import app.base.common.dp

abstract class BindingDialogFragment<T> : BaseDialogFragment() {

    private var binding: ViewDataBinding? = null
    private var presenter: DialogResultHolder<T>? = null

    private var widthRatioValue: Float = 0f

    /**
     * Default width is the screen width minus 72 dp. For example, a 1080 px screen at density 3
     * gives 1080 - 216 = 864 px.
     */
    open fun getDialogWidth(): Int = DisplayHelper.getScreenWidth() - (context?.dp(72) ?: 72)

    /**
     * Used as the window height only when widthRatio does not apply.
     */
    open fun getFixedHeight(): Int = LayoutParams.WRAP_CONTENT

    /**
     * Width-to-height ratio. When it is above zero, the height becomes width / ratio, so a width
     * of 864 with a ratio of 1.6 gives a height of 540.
     */
    var widthRatio: Float
        get() = widthRatioValue
        set(value) {
            widthRatioValue = value
        }

    /**
     * A negative value leaves the decor view's elevation untouched.
     */
    open fun getElevation(): Int = -1

    /**
     * NO_GRAVITY leaves the window gravity as the theme sets it.
     */
    open fun getGravity(): Int = Gravity.NO_GRAVITY

    /**
     * Built on the first read of backgroundDrawable as a white border drawable. The 8 dp corner
     * radius is set only if a context is attached at that moment.
     */
    private val backgroundLazy = lazy {
        BorderDrawable(
            context,
            Color.WHITE
        ).apply {
            this@BindingDialogFragment.context?.run {
                cornerRadius = dp(8).toFloat()
            }
        }
    }

    open val backgroundDrawable: Drawable by backgroundLazy

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding?

    open fun onBindingBound() {}

    /**
     * Called at most once per fragment instance, through getOrCreatePresenter.
     */
    abstract fun createPresenter(): DialogResultHolder<T>

    //region Dialog Run
    fun showDialog(fragmentManager: FragmentManager, tag: String?): Observable<T> {
        return getOrCreatePresenter()!!.show(fragmentManager, tag, this@BindingDialogFragment)
    }
    //endregion

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Defers binding setup to the next frame instead of doing it here.
        scheduleBind()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The theme passed here is the one chosen by setStyle in onCreate.
        return WindowDialog(requireContext(), theme)
    }

    inner class WindowDialog(context: Context, theme: Int) : AppCompatDialog(context, theme) {

        public override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            window?.also { window ->
                window.setBackgroundDrawable(this@BindingDialogFragment.backgroundDrawable)
                val dialogWidth = getDialogWidth()
                val fixedHeight = getFixedHeight()
                // If widthRatio is 0 or the width is not positive, fixedHeight is used, which is
                // WRAP_CONTENT by default.
                val targetHeight =
                    if (widthRatio > 0 && dialogWidth > 0) {
                        (dialogWidth / widthRatio).roundToInt()
                    } else {
                        fixedHeight
                    }
                window.setLayout(dialogWidth, targetHeight)
                // Clips the window content to the outline of its background, so the rounded
                // corners also crop the content.
                window.setClipToOutline(true)
                if (getElevation() >= 0)
                    window.decorView.elevation = getElevation().toFloat()
                if (getGravity() != Gravity.NO_GRAVITY) {
                    window.setGravity(getGravity())
                }
                // The subclass hook runs last, so it can override any setting made above.
                configureWindow(window)
            }
        }

        public override fun onStart() {
            super.onStart()
            // Clears decor padding on every start so the content fills the size set in onCreate.
            window?.decorView?.setPadding(0, 0, 0, 0)
        }
    }

    open fun configureWindow(window: Window) {
        // no-op by default
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the binding from observing the fragment but keeps the reference.
        binding?.run {
            unbind()
            lifecycleOwner = null
        }
    }

    fun releaseBinding() {
        binding?.run {
            unbind()
            lifecycleOwner = null
        }
        // Unlike onDestroyView, this also drops the reference.
        binding = null
    }

    //region Result
    open fun deliverResult(t: T){
        // Reaches only the Observable most recently returned by the holder.
        getOrCreatePresenter()?.emitResult(t)
    }
    //endregion

    private fun getOrCreatePresenter(): DialogResultHolder<T>? {
        if (null == presenter) {
            presenter = createPresenter()
        }
        return presenter
    }

    //region Bind
    fun scheduleBind() {
        val fragment = this@BindingDialogFragment
        // The callback runs once, on the next frame.
        Choreographer.getInstance().postFrameCallback {
            bindLifecycle(fragment, it)
        }
    }

    private fun bindLifecycle(fragment: BindingDialogFragment<T>, it: Long) {
        // With the fragment as lifecycle owner, LiveData used in the binding starts updating the
        // views.
        fragment.binding?.lifecycleOwner = fragment
        fragment.onBindingBound()
    }
    //endregion

}
