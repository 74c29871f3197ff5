package app.ui.tabs.helper

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.base.common.Navigator
import app.databinding.layout2.AppSdk
import app.names.resolve.ConfigReader
import app.config.ad.AdProvider.SdkInfo
import app.ui.fragment5.FragmentLoader
import app.ui.fragment5.DislikeListener as FragmentRequest
import app.fragment.tab.TabItem
import app.ui.main.tabs.helper.view.TabIndicatorView
import app.log2.AppLog2
import app.util.strings.codec.Obfuscate
import app.util.text.builder.StringBuilderUtil
import com.google.android.material.tabs.TabLayout
import com.oo.nativeutil.NativeStringLoader
import io.reactivex.rxjava3.core.Observable

object TabHelper {
    @JvmField
    val TAG = Obfuscate.getClassInfo(byteArrayOf(), 59)

    private fun indexOfType(items: List<TabItem>, type: Int): Int {
        return items.indexOfFirst { it.getType() == type }
    }

    private fun findItemByType(items: List<TabItem>, type: Int): TabItem? {
        return items.find { it.getType() == type }
    }

    fun broadcastTabState(context: Context, type: Int, visible: Boolean) {
        val tag = Obfuscate.getClassInfo(byteArrayOf(), 207)
        val builder = StringBuilder()
        StringBuilderUtil.appendPrefixedInt(byteArrayOf(), 87, builder, type)
        AppLog2.logWarning(
            tag,
            builder.append(NativeStringLoader.decode(byteArrayOf(), 76)).append(visible).toString()
        )
        val intent = Intent(NativeStringLoader.decode(byteArrayOf(), 124))
        intent.putExtra(NativeStringLoader.decode(byteArrayOf(), 171), type)
        intent.putExtra(NativeStringLoader.decode(byteArrayOf(), 131), visible)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    fun getCurrentTabs(): List<SdkInfo?> {
        val tabs = mutableListOf<SdkInfo?>()
        tabs += ConfigReader.getConfigEntry()?.adTabs?.tab1
        tabs += ConfigReader.getConfigEntry()?.adTabs?.tab2
        tabs += ConfigReader.getConfigEntry()?.adTabs?.tab3
        tabs += ConfigReader.getConfigEntry()?.adTabs?.tab4
        return tabs
    }

    fun findTabInList(tabs: List<SdkInfo?>, type: String): SdkInfo? {
        return tabs.find { it?.type == type }
    }

    fun findTabByType(type: String): SdkInfo? {
        return findTabInList(getCurrentTabs(), type)
    }

    fun setTabIndicatorVisible(tabLayout: TabLayout, items: List<TabItem>, type: Int, visible: Boolean) {
        val tab = getTabLayoutTab(tabLayout, items, type)
        if (tab == null) {
            AppLog2.logWarning(
                NativeStringLoader.decode(byteArrayOf(), 50),
                Obfuscate.getClassInfo(byteArrayOf(), 222) + type
            )
            return
        }
        val customView = tab.customView
        if (customView is TabIndicatorView) {
            customView.setIndicatorVisible(visible)
        }
    }

    fun setTabPosition(tabLayout: TabLayout, items: List<TabItem>, type: Int, position: Int) {
        val tab = getTabLayoutTab(tabLayout, items, type)
        if (tab == null) {
            AppLog2.logWarning(
                NativeStringLoader.decode(byteArrayOf(), 9),
                NativeStringLoader.decode(byteArrayOf(), 200) + type
            )
            return
        }
        val customView = tab.customView
        if (customView is TabIndicatorView) {
            customView.setIndicatorPosition(position)
        }
    }

    fun broadcastTabPosition(context: Context, type: Int, position: Int) {
        val tag = NativeStringLoader.decode(byteArrayOf(), 204)
        val builder = StringBuilder()
        StringBuilderUtil.appendLabeledInt(byteArrayOf(), 209, builder, type)
        AppLog2.logWarning(
            tag,
            builder.append(Obfuscate.getClassInfo(byteArrayOf(), 1)).append(position).toString()
        )
        val intent = Intent(Obfuscate.getClassInfo(byteArrayOf(), 39))
        intent.putExtra(Obfuscate.getClassInfo(byteArrayOf(), 158), type)
        intent.putExtra(Obfuscate.getClassInfo(byteArrayOf(), 137), position)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    // Keeps only selectable items whose fragment is already loaded.
    fun filterTabs(items: List<TabItem>): List<TabItem> {
        val valid = arrayListOf<TabItem>()
        items.forEach {
            if (it.isSelectable() && it.fragment != null) valid.add(it)
        }
        return valid
    }

    fun getTabLayoutTab(tabLayout: TabLayout, items: List<TabItem>, type: Int): TabLayout.Tab? {
        val index = indexOfType(items, type)
        if (index < 0) {
            AppLog2.logWarning(
                Obfuscate.getClassInfo(byteArrayOf(), 215),
                Obfuscate.getClassInfo(byteArrayOf(), 87) + type
            )
            return null
        }
        return tabLayout.getTabAt(index)
    }

    // Blocks until every selectable item without a fragment has one assigned.
    fun loadFragments(items: List<TabItem>) {
        AppLog2.logWarning(Obfuscate.getClassInfo(byteArrayOf(), 131), NativeStringLoader.decode(byteArrayOf(), 49))
        for (item in items) {
            if (!item.isSelectable()) {
                AppLog2.logWarning(
                    NativeStringLoader.decode(byteArrayOf(), 55),
                    NativeStringLoader.decode(byteArrayOf(), 161) + item.title + Obfuscate.getClassInfo(byteArrayOf(), 177),
                )
                continue
            }
            if (item.fragment != null) continue
            var fragment: Fragment? = null
            try {
                fragment = item.createFragment() ?: item.observeItems()?.blockingFirst()
            } catch (t: Throwable) {
                t.printStackTrace()
            }
            item.fragment = fragment
        }
        AppLog2.logWarning(
            Obfuscate.getClassInfo(byteArrayOf(), 52),
            NativeStringLoader.decode(byteArrayOf(), 189)
        )
    }

    fun loadFragment(fragmentActivity: FragmentActivity, tab: SdkInfo, waitForAdReady: Boolean = true): Observable<Fragment> {
        val type = tab.type
        if (type == NativeStringLoader.decode(byteArrayOf(), 160)) {
            return if (AppSdk.isActive()) {
                Observable.error(IllegalStateException(NativeStringLoader.decode(byteArrayOf(), 24)))
            } else {
                FragmentRequest(tab, fragmentActivity, waitForAdReady, false).load()
            }
        } else if (type == NativeStringLoader.decode(byteArrayOf(), 12)) {
            if (fragmentActivity !is Navigator) {
                return Observable.error(IllegalStateException(NativeStringLoader.decode(byteArrayOf(), 45)))
            }
            val navigator = fragmentActivity as Navigator
            return FragmentLoader(navigator, tab).load()
        }
        return Observable.error(IllegalStateException(Obfuscate.getClassInfo(byteArrayOf(), 230)))
    }
}
