package app.crypto3

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.crypto.StringDecoder
import app.log.base.Logger2 as StatLogger
import app.util.text.builder.StringBuilderUtil
import com.oo.nativeutil.NativeStringLoader

object FragmentHelper {

    @JvmField
    val logTag = NativeStringLoader.decodeString(ByteArray(0), 166)

    fun showFragment(
        fm: FragmentManager,
        fragment: Fragment,
        containerId: Int,
        tag: String = ""
    ) {
        StatLogger.log(
            AdStatistics,
            StringDecoder.decode(ByteArray(0), 89),
            StringBuilderUtil.format(
                ByteArray(0),
                0,
                StringBuilder().append(NativeStringLoader.decodeString(ByteArray(0), 4)).append(fragment),
                containerId
            )
        )
        showFragmentWithAnimation(fm, fragment, containerId, tag, 0, 0)
    }

    fun showFragmentWithAnimation(
        fm: FragmentManager,
        fragment: Fragment,
        containerId: Int,
        tag: String = "",
        enterAnim: Int = 0,
        exitAnim: Int = 0
    ) {
        StatLogger.log(
            AdStatistics,
            StringDecoder.decode(ByteArray(0), 38),
            StringBuilderUtil.formatAt(
                ByteArray(0),
                245,
                StringBuilder().append(NativeStringLoader.decodeString(ByteArray(0), 139)).append(fragment),
                containerId
            )
        )
        val fragmentTransaction = fm.beginTransaction()
        if (enterAnim != 0 && exitAnim != 0) {
            fragmentTransaction.setCustomAnimations(enterAnim, exitAnim)
        }
        if (fragment.isAdded) {
            fragmentTransaction.show(fragment)
        } else if (tag.isEmpty()) {
            fragmentTransaction.replace(containerId, fragment)
        } else {
            fragmentTransaction.replace(containerId, fragment, tag)
        }
        fragmentTransaction.commitAllowingStateLoss()
    }

    fun removeFragment(fm: FragmentManager, fragment: Fragment) {
        StatLogger.log(
            AdStatistics,
            StringDecoder.decode(ByteArray(0), 36),
            StringDecoder.decode(ByteArray(0), 130) + fragment
        )
        val fragmentTransaction = fm.beginTransaction()
        if (fragment.isAdded) {
            fragmentTransaction.remove(fragment)
            fragmentTransaction.commitAllowingStateLoss()
        }
    }
}
