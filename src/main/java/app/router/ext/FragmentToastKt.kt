/*
 * Shows short toasts from any Context or Fragment, preferring the nearest AppCompatActivity and
 * falling back to the application context when none is found. findAppCompatActivity walks the
 * chain of ContextWrapper base contexts, and each toast helper calls it once before
 * Toast.makeText. The Fragment variants return silently when the fragment has no host activity.
 */
package app.router.ext

import android.app.Application
import android.app.Service
import android.content.Context
import android.content.ContextWrapper
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.common.log.impl.core.output.Logger2 as ComponentsStub
import com.oo.nativeutil.NativeStringLoader

/**
 * 从Context向上查找AppCompatActivity
 */
fun findAppCompatActivity(context: Context, preferredContext: Context? = null): AppCompatActivity? {
    // A non-null preferredContext replaces context as the starting point, and context is then
    // ignored.
    var current: Context? = preferredContext ?: context
    while (current !is AppCompatActivity) {
        // Application and Service are wrappers whose base chain cannot reach an activity, so the
        // walk stops early.
        if (current is Application || current is Service) return null

        current = if (current is ContextWrapper) {
            // 继续寻找上层Context
            current.baseContext
        } else {
            // A context that is neither an activity nor a wrapper ends the search, and its class
            // name is logged.
            ComponentsStub.log("${NativeStringLoader.decodeString(byteArrayOf(), 95).toString()}${current?.javaClass?.simpleName}")
            null
        }
        if (current == null) return null
    }
    // The cast holds because the loop only exits when current is an AppCompatActivity.
    return current as AppCompatActivity
}

/**
 * 安全Toast扩展函数
 * 优先使用Activity，否则降级到ApplicationContext
 */
fun Context.showToast(message: CharSequence) {
    val appCompat = findAppCompatActivity(this)
    // For example, when this is called on a Service, the lookup returns null and the toast uses
    // applicationContext.
    Toast.makeText(appCompat ?: applicationContext, message, Toast.LENGTH_SHORT).show()
}

fun Context.showToastRes(@StringRes messageRes: Int) {
    val appCompat = findAppCompatActivity(this)
    Toast.makeText(appCompat ?: applicationContext, messageRes, Toast.LENGTH_SHORT).show()
}

fun Fragment.showFragmentToast(message: CharSequence) {
    val activity = this.activity ?: return
    // The host activity is passed as both arguments, so the search starts there.
    val appCompat = findAppCompatActivity(activity, activity)
    Toast.makeText(appCompat ?: activity.applicationContext, message, Toast.LENGTH_SHORT).show()
}

fun Fragment.showFragmentToastRes(@StringRes messageRes: Int) {
    val activity = this.activity ?: return
    val appCompat = findAppCompatActivity(activity, activity)
    Toast.makeText(appCompat ?: activity.applicationContext, messageRes, Toast.LENGTH_SHORT).show()
}
