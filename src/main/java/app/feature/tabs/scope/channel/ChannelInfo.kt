package app.feature.tabs.scope.channel

import androidx.fragment.app.Fragment

// A tab of the main screen: its id, icons, title and the page it opens.
abstract class ChannelInfo {
    abstract fun getTabId(): Int
    abstract fun getIconResId(): Int
    abstract fun getSelectedIconResId(): Int
    open fun getTitleResId(): Int = 0
    abstract fun getTitle(): String
    abstract fun createFragment(): Fragment

    // The page FragmentLoader made for this tab; a tab is shown unless a spec turns it off.
    var page: Fragment? = null
    open fun isEnabled(): Boolean = true
    /** 1: shown only outside blocked regions; 2: only inside them; else always. */
    open fun getBadgeCount(): Int = 0
    /** The tab's icons take the pager's tint colours. */
    open fun isSelected(): Boolean = false
    fun setFragment(fragment: Fragment?) { page = fragment }
}
