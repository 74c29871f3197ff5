package app.databinding.util

import android.os.Bundle
import android.view.View
import app.analytics.core.AnalyticsManager
import app.binding.state.ActivityLauncher
import app.binding.state.BindingFragment
import app.crypto.decodeBase64
import app.databinding.layout2.AppSdk
import app.core.ads.tools.EventReporter
import app.lifecycle.tracker.TrackerHolder
import app.listener.impl.DefaultEventListener
import app.nativecall.NativeCalls
import app.ui.binding.TabPagerLayoutBinding as GjmLayoutBinding
import app.feature.tabs.scope.channel.ChannelInfo as TabItem
import com.talmetec.TabViewPagerLayout
import com.oo.nativeutil.NativeStringLoader

class TrackedPageFragment : BindingFragment<GjmLayoutBinding, ActivityLauncher>(), TabViewPagerLayout.OnTabEventListener {
    private fun initTrackingConfig(): Unit {
        if (AppSdk.isActive()) {
            val key = decodeBase64(byteArrayOf(), 78)
            val value = NativeStringLoader.decodeString(byteArrayOf(), 176)
            NativeCalls.invokeWithStrings(byteArrayOf(), 131, value, key)
        } else {
            val str = decodeBase64(byteArrayOf(), 135)
            val e = NativeStringLoader.decodeString(byteArrayOf(), 73)
            NativeCalls.invokeWithStringsAlt(byteArrayOf(24), 21, e, str)
        }
    }
    public override fun onTabSelected(position: Int, tab: TabItem) {
        AnalyticsManager.getInstance().onPageEnd(tab.getTitle())
    }
    public override fun onTabReselected(index: Int, tabItem: TabItem):Unit {
        AnalyticsManager.getInstance().onPageStart(tabItem.getTitle())
        val params = mapOf(NativeStringLoader.decodeString(byteArrayOf(), 172) to tabItem.getTitle())
        EventReporter.reportEvent(NativeStringLoader.decodeString(byteArrayOf(), 203), params)
        val trackerKey = if (AppSdk.isActive()) {
            decodeBase64(byteArrayOf(), 245)
        } else {
            decodeBase64(byteArrayOf(), 43)
        }
        if (TrackerHolder.getInstance().isTracking(trackerKey)) {
            TrackerHolder.getInstance().trackStop(this, trackerKey, DefaultEventListener())
        } else {
            TrackerHolder.getInstance().trackPause(this, trackerKey, DefaultEventListener())
        }
    }
    public override fun onTabUnselected(index: Int, tab: TabItem) {
    }


    public override fun onDestroy(): Unit {
        super.onDestroy()
        AnalyticsManager.getInstance().onPageEnd(binding.contentView.currentTab.getTitle())
    }


    public override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit {
        super.onViewCreated(view, savedInstanceState)
        initTrackingConfig()
        binding.contentView.setTabListener(this)
    }

    public override fun onDestroyView(): Unit {
        super.onDestroyView()
    }
    public override fun onTabsRefreshed():Unit {
        AnalyticsManager.getInstance().onPageStart(binding.contentView.currentTab.getTitle())
    }
}
