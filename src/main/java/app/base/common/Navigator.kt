package app.base.common

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Base of the container Activities: lays out the page, sets up its views and loads the hosted fragment.
 */
abstract class Navigator : AppCompatActivity() {

    open fun setContentLayout() {}

    open fun initView(bundle: Bundle?) {}

    open fun loadFragment() {}

    /** Loads the hosted fragment; false when there is none. */
    open fun ensureFragment(): Boolean = true

    fun isPageReady(): Boolean = ensureFragment()

    /** No page to show: the container closes. */
    open fun onPageNotReady() {
        finish()
    }

    open fun finishPage() {
        finish()
    }

    fun activityScope(): LifecycleCoroutineScope = lifecycleScope

    /** Runs a load off the main thread and hands its result back on it. */
    fun <T : Any> schedulerTransformer(): ObservableTransformer<T, T> = ObservableTransformer {
        it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /** Steps back: pops the hosted fragments' back stack, else closes the page. */
    open fun navigateBack() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout()
        initView(savedInstanceState)
        loadFragment()
    }
}
