package com.talmetec

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.fragment.util.AppLogger
import app.tabs.FilterRegistry as ChannelRepository
import app.tabs.FragmentLoader
import app.ui.binding.layout.impl.MainTabsBinding
import app.feature.tabs.scope.channel.ChannelInfo
import app.wallpaper.pager.WallpaperPagerAdapter
import app.tabs.view.LabelIconView
import app.crypto.StringCodec
import app.widget.tabs.pager.mediator.TabPagerMediator
import com.google.android.material.tabs.TabLayout
import com.oo.nativeutil.NativeStringLoader
import com.yyy.zngjlxc.R

class TabViewPagerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {
    companion object {
        private val tag = NativeStringLoader.decodeString(byteArrayOf(), 238)

        private fun configureTab(
            view: TabViewPagerLayout,
            context: FragmentActivity,
            textSize: Float,
            fragmentActivity: Context,
            tab: TabLayout.Tab,
            position: Int
        ) {
            val item = view.adapter.list[position]

            val labelView = LabelIconView(context).apply {
                setTextColors(R.color.c4i)
                setTextSize(textSize)
                setText(item.getTitle())

                setImageResource(
                    if (item.isSelected()) {
                        view.createTabIcon(
                            fragmentActivity,
                            item.getIconResId(),
                            item.getSelectedIconResId(),
                            R.color.hx0, R.color.yz7
                        )
                    } else {
                        view.createTabIcon(
                            fragmentActivity,
                            item.getIconResId(),
                            item.getSelectedIconResId(),
                        )
                    }
                )
            }

            tab.setText(item.getTitle())
            tab.setCustomView(labelView)
        }
    }

    interface OnTabEventListener {

        fun onTabSelected(position: Int, tab: ChannelInfo)

        fun onTabUnselected(position: Int, tab: ChannelInfo)

        fun onTabReselected(position: Int, tab: ChannelInfo)

        fun onTabsRefreshed()
    }

    private val binding: MainTabsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.zon,
            this,
            true
        )
    private var tabListener: OnTabEventListener? = null
    private var mediator: TabPagerMediator? = null
    private lateinit var adapter: WallpaperPagerAdapter
    private var indexObserver: Observer<Int>? = null
    private var currentIndex: Int = 0

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabUnselected(tab: TabLayout.Tab?) {
            if (tab != null) {
                val position = tab.position
                val item = adapter.list[position]
                tabListener?.onTabSelected(position, item)
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
            if (tab != null) {
                val position = tab.position
                val item = adapter.list[position]
                tabListener?.onTabUnselected(position, item)
            }
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab == null) return
            currentIndex = tab.position

            tabListener?.let { listener ->
                listener.onTabReselected(
                    currentIndex,
                    adapter.list[currentIndex]
                )
            }
        }
    }

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            intArrayOf(
                android.R.attr.textSize,
                R.attr.fti,
                R.attr.xzd,
                R.attr.w6s,
                R.attr.l2c,
                R.attr.uwa,
                R.attr.eyg,
                R.attr.m93,
                R.attr.w2c,
                R.attr.z32,
                R.attr.lev,
                R.attr.iby,
                R.attr.h3p,
                R.attr.wqs,
                R.attr.gn7,
                R.attr.lxx,
                R.attr.ala,
                R.attr.p31,
                R.attr.k99,
                R.attr.guv,
                R.attr.yqk,
                R.attr.hv6,
                R.attr.pni,
                R.attr.kn_,
                R.attr.w19,
                R.attr.do9,
            ),
            defStyle,
            0
        )

        val textSize: Float = typedArray.getDimension(0, 0f)

        typedArray.recycle()
        val mm = binding.tabLayout

        mm.addOnTabSelectedListener(tabSelectedListener)

        val context = context as FragmentActivity

        mediator = TabPagerMediator(
            binding.tabLayout,
            binding.viewPager,
            true,
            true
        ) { tab, position ->
            configureTab(this, context, textSize, context, tab, position)
        }

        adapter = WallpaperPagerAdapter(
            context.supportFragmentManager, context.lifecycle
        )

        indexObserver = Observer { id -> selectTab(id) }

        FragmentLoader.getCountLiveData().observeForever(indexObserver!!)
    }

    fun createTabIcon(
        context: Context,
        @DrawableRes defaultResId: Int,
        @DrawableRes selectedResId: Int,
        @ColorRes defaultTintRes: Int? = null,
        @ColorRes selectedTintRes: Int? = null
    ): Drawable {
        val selectedDrawable = ResourcesCompat.getDrawable(context.resources, selectedResId, null)
            ?: return StateListDrawable()

        val defaultDrawable = ResourcesCompat.getDrawable(context.resources, defaultResId, null)
            ?: return StateListDrawable()

        // Важно: wrap + mutate для корректного применения фильтра
        val wrappedSelected = DrawableCompat.wrap(selectedDrawable.mutate())
        val wrappedDefault = DrawableCompat.wrap(defaultDrawable.mutate())

        defaultTintRes?.let {
            wrappedSelected.setColorFilter(
                ContextCompat.getColor(context, it),
                PorterDuff.Mode.SRC_IN
            )
        }

        selectedTintRes?.let {
            wrappedDefault.setColorFilter(
                ContextCompat.getColor(context, it),
                PorterDuff.Mode.SRC_IN
            )
        }

        return StateListDrawable().apply {
            listOf(
                android.R.attr.state_pressed,
                android.R.attr.state_focused,
                android.R.attr.state_selected
            ).forEach { state ->
                addState(intArrayOf(state), wrappedSelected)
            }

            addState(IntArray(0), wrappedDefault)
        }
    }


    val currentTab: ChannelInfo
        get() = adapter.list[currentIndex]

    fun refreshTabs() {
        AppLogger.logDebug(
            StringCodec.decode(byteArrayOf(), 12),
            StringCodec.decode(byteArrayOf(), 22)
        )

        val data = ChannelRepository.instance.getVisibleItems()

        if (data.isEmpty()) {
            AppLogger.logWarning(
                StringCodec.decode(byteArrayOf(), 51),
                StringCodec.decode(byteArrayOf(), 39)
            )
            return
        }

        FragmentLoader.let { data
            .also { channelData ->
                it.loadFragments(channelData)
            }
            .let { all ->
                it.filterEnabled(all)
            } }
            .let {
                setAdapter(it)

                tabListener?.onTabsRefreshed()
            }

        AppLogger.logDebug(
            StringCodec.decode(byteArrayOf(), 36),
            StringCodec.decode(byteArrayOf(), 64)
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detach the mediator from the tab layout, pager and adapter
        mediator?.let { tabMediator ->
            val pagerAdapter = tabMediator.adapter
            if (pagerAdapter != null) {
                pagerAdapter.unregisterAdapterDataObserver(tabMediator.observer)
                tabMediator.observer = null
            }
            tabMediator.onTabSelectedListener?.let { tabMediator.tabLayout.removeOnTabSelectedListener(it) }
            tabMediator.viewPager.unregisterOnPageChangeCallback(tabMediator.tabLayoutOnPageChangeCallback)
            tabMediator.onTabSelectedListener = null
            tabMediator.tabLayoutOnPageChangeCallback = null
            tabMediator.adapter = null
            tabMediator.attached = false
        }
        indexObserver?.let {
            FragmentLoader.getCountLiveData().removeObserver(it)
            indexObserver = null
        }
        tabListener = null
    }

    private fun setOnTabSelectedListener(listener: OnTabEventListener?) {
        tabListener = listener
    }

    fun setTabListener(listener: OnTabEventListener? = null) {
        setOnTabSelectedListener(listener)
        refreshTabs()
    }

    fun selectTab(id: Int) {
        val position = adapter.list
            .indexOfFirst { tab -> tab.getTabId() == id }
            .takeIf { index -> index != -1 }
            ?: run {
                AppLogger.logDebug(
                    StringCodec.decode(byteArrayOf(), 216),
                    StringCodec.decode(byteArrayOf(), 176)
                )
                return
            }

        val tabLayout = binding.tabLayout
        tabLayout
            .getTabAt(position)
            .let { tabItem ->
                tabLayout
                    .selectTab(tabItem, true)
            }
    }

    private fun setAdapter(list: List<ChannelInfo>?) {
        AppLogger.logDebug(
            StringCodec.decode(byteArrayOf(), 246),
            StringCodec.decode(byteArrayOf(), 207) + list?.size
        )

        if (binding.viewPager.adapter == null) {
            ChannelRepository
                .instance
                .getVisibleItems()
                .size
                .also { length ->
                    binding.viewPager.offscreenPageLimit = length
                }

            with(binding.viewPager) {
                isSaveEnabled = false
                isUserInputEnabled = false
            }

            binding.viewPager.adapter = adapter
        }

        // Attach the mediator once the pager has its adapter
        mediator?.let { tabMediator ->
            check(!tabMediator.attached) { "TabLayoutMediator is already attached" }

            tabMediator.adapter = tabMediator.viewPager.adapter
            if (tabMediator.adapter == null) {
                error("TabLayoutMediator attached before ViewPager2 has an adapter")
            }

            tabMediator.attached = true

            val pageCallback = TabPagerMediator.TabLayoutSyncCallback(tabMediator.tabLayout)
            tabMediator.tabLayoutOnPageChangeCallback = pageCallback
            tabMediator.viewPager.registerOnPageChangeCallback(pageCallback)

            val pagerListener = TabPagerMediator.ViewPagerSyncListener(
                tabMediator.viewPager,
                true
            )
            tabMediator.onTabSelectedListener = pagerListener

            val tabLayout = tabMediator.tabLayout
            tabLayout.addOnTabSelectedListener(pagerListener)

            val observer = tabMediator.PagerAdapterObserver()
            tabMediator.observer = observer
            tabMediator.adapter.registerAdapterDataObserver(observer)
            tabMediator.populateTabsFromPagerAdapter()
            tabMediator.tabLayout.setScrollPosition(tabMediator.viewPager.currentItem, 0f, true, true)
        }

        adapter.update(list)
    }

}
