/*
 * Registers a tab item as a BannerAgent service, with its card type equal to its tab type 200002.
 * Its title, icon and background all come from app resources.
 */
package app.card.promo

import androidx.fragment.app.Fragment
import app.fragment.tab.TabItem
import app.ui.BannerAgent
import app.ui.fragment4.AppHolder
import app.ui.fragment4.createFragment
import com.didi.drouter.annotation.Service
import com.vellafen.annotations.IAARouter
import com.oo.nativeutil.NativeStringLoader
import com.yyy.zngjlxc.R

@Service(function = [BannerAgent::class])
@IAARouter
class DislikeListener : TabItem.Base(0), BannerAgent {

    override fun getCardType(): Int = getType()

    override fun createFragment(): Fragment {
        // Builds the fragment from the application and a string decoded natively. A null result
        // falls back to a blank Fragment, so callers always get a fragment.
        return createFragment(
            AppHolder.application,
            NativeStringLoader.decodeString(byteArrayOf(), 68)
        ) ?: Fragment()
    }

    override fun getTitle(): String = AppHolder.application.resources.getString(R.string.kva)

    override fun getType(): Int = 200002

    override fun getIconRes(): Int = R.drawable.er1

    override fun getBackgroundRes(): Int = R.drawable.orm

    companion object {

        /**
         * Runs one native string decode when the companion object is first loaded.
         */
        init {
            NativeStringLoader.decodeString(byteArrayOf(), 111)
        }
    }

}
