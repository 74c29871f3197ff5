package app.ui.fragment4

import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.crypto.decodeBase64
import com.didi.drouter.api.FragmentLoader
import app.ui.FragmentNavigator
import kotlin.jvm.internal.Ref

val application: Application
    get() = AppHolder.application


fun createFragment(targetContext: Context, name: String): Fragment? {
    var result: Fragment? = null
    try {
        val ref = Ref.ObjectRef<Fragment>()
        FragmentLoader.forName(name).start(targetContext, FragmentCallback(ref))
        result = ref.element
    } catch (e: Exception) {
        Log2.logInfo(decodeBase64(byteArrayOf(), 194) + e.message)
    }
    return result
}

fun replaceFragment(fragmentManager: FragmentManager, containerId: Int, fragment: Fragment?) {
    // A fragment already in the container takes precedence over the given one.
    val target = fragmentManager.findFragmentById(containerId) ?: fragment
    if (target != null) {
        FragmentNavigator.showFragment(fragmentManager, target, containerId)
    }
}
