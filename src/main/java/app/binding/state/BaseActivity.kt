/*
 * Base activity for screens that pair a data-binding class with a ViewModel. onCreate reads both
 * classes from the subclass's generic arguments, inflates and sets the binding, obtains the
 * ViewModel, then sets up the status bar through ImmersionBar and a subclass hook. The loading
 * helpers share one lazily created TipView, and its sticky flag decides whether updateLoading has
 * any effect. isForeground follows onStop and onRestart.
 */
package app.binding.state

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.android.support.ColorUtils
import app.binding.popup.TipView
import app.crypto.StringDecoder
import com.gyf.immersionbar.ImmersionBar as StatusBarHelper
import com.oo.nativeutil.NativeStringLoader
import com.yyy.zngjlxc.R
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

/**
 * BaseActivity
 *
 * 基礎 Activity 封裝，處理 ViewBinding 與 ViewModel 初始化、Loading 狀態控制與彈窗。
 */
abstract class BaseActivity<T : ViewDataBinding, VM : ViewModel> : AppCompatActivity() {
    // ViewBinding 與 ViewModel 實例
    lateinit var binding: T
    lateinit var viewModel: VM

    // Activity 是否位於前台
    var isForeground: Boolean = true

    // Loading 狀態視圖
    private var loadingDialog: TipView? = null

    // 快取 View，鍵為資源 ID
    val viewCache: MutableMap<Int, View> = mutableMapOf()

    /* ===========================
       覆寫區：可由子類覆寫行為
       =========================== */

    /** 是否需要攔截返回鍵 */
    open fun shouldInterceptBack(): Boolean = false

    /** 是否啟用狀態列深色字體 */
    open fun isStatusBarDark(): Boolean = false

    /** 預設回傳 null，可由子類覆寫 */
    open fun getLoadingView(): View? = null

    /** 空實作，可由子類覆寫 */
    open fun onInitView() {}

    /** 快取中查找指定 ID 的 View */
    open fun findViewCached(resId: Int): View? {
        // A hit returns the cached view; on a miss, only a non-null findViewById result is stored.
        // Absent IDs are looked up again on every call, and cached views stay until clearViewCache
        // runs.
        return viewCache[resId] ?: findViewById<View>(resId)?.also { view ->
            viewCache[resId] = view
        }
    }

    /** 清空快取 View */
    open fun clearViewCache() {
        viewCache.clear()
    }

    /** 提供默認顏色 */
    open fun getDefaultColor(): Int =
        ColorUtils.getColor2(this, R.color.white)

    /** 空實作，可由子類覆寫 */
    open fun onLoadingShown(message: String) {}

    /** 空實作，可由子類覆寫 */
    open fun onLoadingUpdated(message: String) {}

    /** 子類可調整狀態列設定 */
    open fun applyImmersionBar(bar: StatusBarHelper): StatusBarHelper = bar

    /** 獲取標題文字，可覆寫 */
    open fun getTitleText(): String = title.toString()

    /* ===========================
       初始化
       =========================== */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 初始化 ViewBinding 和 ViewModel
        initBindingAndViewModel()

        // 初始化狀態列
        StatusBarHelper.with(this)
            .apply {
                // The dark-font choice is applied before applyImmersionBar, so a subclass override
                // can replace it; init() applies the final settings.
                statusBarDarkFont(isStatusBarDark(), 0.2f)
            }
            .let(::applyImmersionBar)
            .init()
        supportActionBar?.hide()
    }

    /** 初始化 ViewBinding 和 ViewModel */
    private fun initBindingAndViewModel() {
        // The cast requires the concrete class to extend BaseActivity directly, with both type
        // arguments given as plain classes (index 0 is the binding, index 1 the ViewModel).
        val type = javaClass.genericSuperclass as ParameterizedType
        try {
            val bindingClass = type.actualTypeArguments[0] as Class<T>
            // This looks up a static method taking (LayoutInflater, ViewGroup, boolean); in
            // Kotlin, Boolean::class.java is the primitive boolean type.
            val inflateMethod = bindingClass.getDeclaredMethod(
                StringDecoder.decodeString(byteArrayOf(), 216),
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
            // A null receiver calls the static method, with no parent and no attach, and the
            // binding root then becomes the content view.
            binding = inflateMethod.invoke(null, layoutInflater, null, false) as T
            setContentView(binding.root)

            val viewModelClass = type.actualTypeArguments[1] as Class<VM>
            // The ViewModelProvider is scoped to this activity, so the same ViewModel instance is
            // returned across configuration changes.
            viewModel = ViewModelProvider(this).get(viewModelClass)
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
    }

    /* ===========================
       外部 Loading 控制方法
       =========================== */

    /** 外部調用：顯示 Loading */
    fun showLoading(message: String? = NativeStringLoader.decodeString(byteArrayOf(), 97)) {
        // sticky is cleared before showing and set afterwards, so updateLoading only takes effect
        // after showLoading and until hideLoading.
        loadingDialog?.sticky = false
        showLoadingDialog(message)
        loadingDialog?.sticky = true
    }

    /** 外部調用：顯示彈窗 */
    fun showAlertDialog(
        title: String = StringDecoder.decodeString(byteArrayOf(), 152),
        message: String = "",
        isCancelable: Boolean = true,
        confirmText: String? = NativeStringLoader.decodeString(byteArrayOf(), 208),
        confirmCb: (() -> Unit)? = null,
        cancelText: String? = "",
        cancelCb: (() -> Unit)? = null,
        dismissListener: (() -> Unit)? = null
    ) {
        ConfirmDialog.Builder(this)
            .message(message)
            .title(title)
            .cancelable(isCancelable)
            .apply {
                // A button is added only for non-null, non-empty text, so the default empty
                // cancelText gives a dialog with no cancel button.
                confirmText?.takeIf { it.isNotEmpty() }?.let {
                    confirmButton(it) { confirmCb?.invoke() }
                }
                cancelText?.takeIf { it.isNotEmpty() }?.let {
                    cancelButton(it) { cancelCb?.invoke() }
                }
            }
            .create()
            .apply {
                // A dismiss listener is attached only when a callback is given.
                dismissListener?.let { callback ->
                    setOnDismissListener { invokeDismissCallback(callback) }
                }
            }
            .show()
    }

    /** 執行 Dismiss 回呼 */
    private fun invokeDismissCallback(callback: () -> Unit) {
        callback()
    }

    /** 顯示 Loading 彈窗 */
    fun showLoadingDialog(message: String? = StringDecoder.decodeString(byteArrayOf(), 199)) {
        // A single TipView is created on first use and reused by later calls.
        if (loadingDialog == null) {
            loadingDialog = TipView(this)
        }
        loadingDialog!!.show(message)
    }

    /** 更新 Loading 狀態 */
    fun updateLoading(message: String) {
        // Messages are ignored unless the dialog was shown via showLoading and has not been
        // hidden.
        if (loadingDialog?.sticky == true) {
            loadingDialog?.update(message)
        }
    }

    /** 隱藏 Loading 彈窗 */
    fun hideLoading() {
        // Clearing sticky first stops later updateLoading calls from reaching the dismissed
        // dialog; the TipView itself is kept for reuse.
        loadingDialog?.sticky = false
        releaseLoadingDialog()
    }

    /** 關閉 Loading 彈窗 */
    fun releaseLoadingDialog() {
        // Dismisses the dialog and leaves the sticky flag as it is.
        loadingDialog?.dismiss()
    }

    /* ===========================
       生命週期管理
       =========================== */

    override fun onRestart() {
        super.onRestart()
        // isForeground starts as true and is only set back to true in onRestart, which follows an
        // onStop.
        isForeground = true
    }

    override fun onStop() {
        super.onStop()
        isForeground = false
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true consumes the back key when the subclass asks for interception; all other
        // keys go to the default handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK && shouldInterceptBack()) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }
}
