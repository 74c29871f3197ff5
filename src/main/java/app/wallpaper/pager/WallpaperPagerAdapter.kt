package app.wallpaper.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.feature.tabs.scope.channel.ChannelInfo

/** The pager's pages: each tab's page as FragmentLoader made it (or made now). */
class WallpaperPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    var list: List<ChannelInfo> = emptyList()
        private set

    fun update(list: List<ChannelInfo>?) {
        this.list = list ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size

    override fun createFragment(position: Int): Fragment = list[position].page ?: list[position].createFragment()

    override fun getItemId(position: Int): Long = list[position].getTabId().toLong()

    override fun containsItem(itemId: Long): Boolean = list.any { it.getTabId().toLong() == itemId }
}
