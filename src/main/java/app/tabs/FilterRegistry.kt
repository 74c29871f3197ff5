package app.tabs

import app.binding.mapper.TabFragmentProvider
import app.databinding.tab.SettingsTab
import app.databinding.tab2.TabInfo
import app.config4.ConfigStore
import app.feature.tabs.scope.channel.ChannelInfo
import app.ui.databinding.FragmentSpec

class FilterRegistry {

    private val items = mutableListOf<ChannelInfo>()

    companion object {
        private val instanceLazy = lazy (LazyThreadSafetyMode.SYNCHRONIZED) {
            FilterRegistry()
        }

        val instance : FilterRegistry get() {
            return instanceLazy.value
        }
    }

    private fun matchesConfig(channel: ChannelInfo): Boolean {
        return (channel.getBadgeCount() == 1 && ConfigStore.getInstance().isBlockedRegion()) ||
                (channel.getBadgeCount() == 2 && !ConfigStore.getInstance().isBlockedRegion())
    }

    fun getVisibleItems(): List<ChannelInfo> {
        val all = createDefaultItems()
        return all.filterNot { matchesConfig(it) }
    }

    fun addItem(item: ChannelInfo) {
        items.add(item)
    }

    fun createDefaultItems(): List<ChannelInfo> {
        val out = ArrayList<ChannelInfo>()
        out.add(SettingsTab())
        out.add(TabInfo())
        out.add(FragmentSpec())
        out.add(TabFragmentProvider())
        return out
    }


}
