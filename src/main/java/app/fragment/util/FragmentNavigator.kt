/*
 * Places fragments into a container through FragmentManager transactions, resolves fragments from
 * route paths, and logs each operation. replaceFragment and navigateTo both end in showFragment,
 * which shows an already-added fragment and otherwise replaces the container's content.
 */
package app.fragment.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.log.base.Logger2
import app.crypto.StringCipher
import app.router.Router
import com.oo.nativeutil.NativeStringLoader

object FragmentNavigator {
    @JvmField
    val TAG = NativeStringLoader.decode(byteArrayOf(), 20)
    fun replaceFragment(fm: FragmentManager, fragment: Fragment, containerId: Int, tag: String = "") {
        Logger2.log(NativeStringLoader.decode(byteArrayOf(), 232), NativeStringLoader.decode(byteArrayOf(), 13) + fragment + NativeStringLoader.decode(byteArrayOf(), 138) + containerId)
        showFragment(fm, fragment, containerId, tag)
    }


    fun showFragment(fm: FragmentManager, fragment: Fragment, containerId: Int, tag: String = "", enterAnim: Int = 0, exitAnim: Int = 0) {
        Logger2.log(NativeStringLoader.decode(byteArrayOf(), 226), NativeStringLoader.decode(byteArrayOf(), 34) + fragment + StringCipher.decode(byteArrayOf(), 26) + containerId)

        val transaction = fm.beginTransaction()
        // Animations apply only when both ids are nonzero, so an enterAnim with exitAnim 0 gets
        // none.
        if (enterAnim != 0 && exitAnim != 0) {
            transaction.setCustomAnimations(enterAnim, exitAnim)
        }
        // An added fragment is only shown, so containerId and tag go unused.
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            // An empty tag replaces without a tag.
            if(tag.isEmpty()) transaction.replace(containerId, fragment) else transaction.replace(containerId, fragment, tag)
        }
        // Commits even after state is saved, though the change may then be lost on restore.
        transaction.commitAllowingStateLoss()
    }

    fun removeFragment(fm: FragmentManager, fragment: Fragment) {
        Logger2.log(StringCipher.decode(byteArrayOf(), 33), NativeStringLoader.decode(byteArrayOf(), 221) + fragment)
        val transaction = fm.beginTransaction()
        // Nothing is committed for a fragment that isn't added.
        if (fragment.isAdded) {
            transaction.remove(fragment)
            transaction.commitAllowingStateLoss()
        }
    }

    /**
     * A navigation result that isn't a Fragment, null included, does nothing.
     */
    fun navigateTo(fm: FragmentManager, path: String, frameId: Int) {
        (Router.routerInitialized().build(path).navigation() as? Fragment)?.let {
            replaceFragment(fm, it, frameId, "")
        }
    }
}
