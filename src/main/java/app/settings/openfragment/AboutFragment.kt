package app.settings.openfragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.oo.nativeutil.NativeStringLoader
import com.yyy.zngjlxc.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import okio.ByteString.Companion.toByteString
import app.fragment.util.AppActions
import app.client.feature.channel.flavor.AlphaFlavor
import app.client.feature.channel.flavor.BetaFlavor
import app.client.feature.channel.flavor.DeltaFlavor
import app.client.feature.channel.flavor.EpsilonFlavor
import app.client.feature.channel.flavor.EtaFlavor
import app.client.feature.channel.flavor.GammaFlavor
import app.client.feature.channel.flavor.IotaFlavor
import app.client.feature.channel.flavor.KappaFlavor
import app.client.feature.channel.flavor.ThetaFlavor
import app.client.feature.channel.flavor.ZetaFlavor
import app.client.feature.databinding.AssetPathResolver
import app.client.feature.databinding.FragmentAboutBinding
import app.client.feature.events.Events
import app.ui.dialog.sheet.SheetDialogHelper
import app.cache.room.CacheEntryStore as Cache
import ui.recycler.adapter.BaseDiffAdapter
import ui.recycler.adapter.BindingViewHolder
import app.base.common.BaseFragment2
import app.log.base.Logger2
import app.databinding.layout2.AppSdk
import app.core.ads.tools.EventReporter
import app.assets.browser.FeedbackPromptTask
import app.session.repository.ConfigRegistry
import app.lifecycle2.ActivityTracker
import app.navigation.router.ActivityLauncher as NavigationHelper
import app.crypto.StringDecoder

@Route(path = "/open/fragment/about")
class AboutFragment : BaseFragment2<FragmentAboutBinding>() {
    private val items = mutableListOf<MenuItem>()

    private var expanded = true

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAboutBinding {
        binding = FragmentAboutBinding.inflate(inflater, container, false)
        return binding
    }

    fun getVersionText(): String {
        val versionConfig = AppActions.currentFlavorId()
        return when (versionConfig) {
            AlphaFlavor.flavorId() -> StringDecoder.decode(byteArrayOf(), 202)
            BetaFlavor.flavorId() -> NativeStringLoader.decode(byteArrayOf(), 184)
            GammaFlavor.flavorId() -> NativeStringLoader.decode(byteArrayOf(), 251)
            DeltaFlavor.flavorId() -> NativeStringLoader.decode(byteArrayOf(), 202)
            EpsilonFlavor.flavorId() -> StringDecoder.decode(byteArrayOf(), 197)
            ZetaFlavor.flavorId() -> StringDecoder.decode(byteArrayOf(), 113)
            EtaFlavor.flavorId() -> StringDecoder.decode(byteArrayOf(), 211)
            ThetaFlavor.flavorId() -> StringDecoder.decode(byteArrayOf(), 118)
            IotaFlavor.flavorId() -> StringDecoder.decode(byteArrayOf(), 187)
            KappaFlavor.flavorId() -> StringDecoder.decode(byteArrayOf(), 177)
            else -> StringDecoder.decode(byteArrayOf(), 155)
        }
    }

    fun setExpanded(expanded: Boolean) {
        Cache.getDao().putBoolean(NativeStringLoader.decode(byteArrayOf(), 132), expanded)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                Logger2.info(NativeStringLoader.decode(byteArrayOf(), 153) + expanded)
                this.expanded = expanded
            }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventReporter.sendMessage(StringDecoder.decode(byteArrayOf(), 94))
        activity?.setTitle(StringDecoder.decode(byteArrayOf(), 230))
        loadMenuItems()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ActivityTracker.instance.isEnabled = true
    }

    private fun logShow(aboutFragment: AboutFragment) {
        Events.logShowEvent(aboutFragment.requireContext())
    }

    fun bindSwitch(binding: AssetPathResolver) {
        Cache.getDao().getBoolean(NativeStringLoader.decode(byteArrayOf(), 85), true)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { b ->
                Logger2.info(NativeStringLoader.decode(byteArrayOf(), 146) + b)
                expanded = b
                if (b) {
                    binding.switchIcon.setBackgroundResource(R.drawable.klh)
                } else {
                    binding.switchIcon.setBackgroundResource(R.drawable.fau)
                }
            }
    }

    private fun loadMenuItems() {
        items.clear()
        val settingsConfig = ConfigRegistry.getInstance().getConfig()
        val adConfig = settingsConfig?.getAdConfig()
        if (settingsConfig != null && adConfig != null && adConfig.isEnabled()) {
            val title = NativeStringLoader.decode(byteArrayOf(), 113)
            items.add(MenuItem(1, title, MenuItem.TYPE_ACTION) {
                logShow(this)
            })
        }

        val feedbackTitle = NativeStringLoader.decode(byteArrayOf(), 201)
        items.add(MenuItem(0, feedbackTitle, MenuItem.TYPE_LINK, FeedbackPromptTask(requireActivity())).apply {
            url = ("v" + AppSdk.getAppVersion())
        })

        if (SheetDialogHelper.getSuppressed() && !AppSdk.isActive()) {
            val readyState = AppSdk.getReadyLiveData().value
            if (readyState != null) {
                if (!readyState) {
                    val title = NativeStringLoader.decode(byteArrayOf(), 37)
                    items.add(MenuItem(3, title, MenuItem.TYPE_SWITCH) {
                        emptyAction()
                    })
                }
            }
        }

        val appPageTitle = StringDecoder.decode(byteArrayOf(), 16)
        items.add(MenuItem(1, appPageTitle, MenuItem.TYPE_ACTION) {
            openAppPage()
        })

        val ratingTitle = StringDecoder.decode(byteArrayOf(), 252)
        items.add(MenuItem(1, ratingTitle, MenuItem.TYPE_ACTION) {
            openRating()
        })

        val shareTitle = NativeStringLoader.decode(byteArrayOf(), 81)
        items.add(MenuItem(1, shareTitle, MenuItem.TYPE_ACTION) {
            shareApp(this)
        })

        // The version entry is bound to the fragment layout, not added to the list
        val version = getVersionText()
        if (version.isNotEmpty()) {
            val title = NativeStringLoader.decode(byteArrayOf(), 220)
            val versionItem = MenuItem(4, title, MenuItem.TYPE_LINK) {
            }.apply {
                url = version
            }
            binding.setItem(versionItem)
        }

        binding.recyclerView.apply {
            adapter = AboutAdapter(requireContext())
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
        (binding.recyclerView.adapter as AboutAdapter).submitList(items)
    }

    private fun openAppPage() {
        AppActions.openAppPage()
    }

    private fun openRating() {
        AppActions.openRating()
    }

    private fun shareApp(aboutFragment: AboutFragment) {
        aboutFragment.shareAppInfo()
    }

    private fun emptyAction() {
    }

    // Builds the app info query, encodes it as Base64 URL and opens the share page
    private fun shareAppInfo() {
        ActivityTracker.instance.isEnabled = false
        lifecycleScope.launch {
            Dispatchers.Default
            val infoList = listOf(
                NativeStringLoader.decode(byteArrayOf(), 66) to AppSdk.getAppId(),
                NativeStringLoader.decode(byteArrayOf(), 12) to AppSdk.getProcessName(),
                NativeStringLoader.decode(byteArrayOf(), 86) to AppSdk.getUserAgent(),
            )
            val plainInfo = infoList.joinToString(StringDecoder.decode(byteArrayOf(), 8)) { (key, value) ->
                "$key=$value"
            }
            Logger2.debug(StringDecoder.decode(byteArrayOf(), 228) + plainInfo)
            val info = plainInfo.toByteArray().toByteString().base64Url().also {
                Logger2.debug(NativeStringLoader.decode(byteArrayOf(), 136) + it)
            }
            val shareUrl = AppSdk.getSetting(NativeStringLoader.decode(byteArrayOf(), 175)) +
                StringDecoder.decode(byteArrayOf(), 184) + info
            NavigationHelper.navigateTo(
                context = context, request = NavigationHelper.RouteRequest(
                    path = shareUrl,
                    title = StringDecoder.decode(byteArrayOf(), 149),
                    url = StringDecoder.decode(byteArrayOf(), 111)
                )
            )
        }

    }

    inner class AboutAdapter(context: Context) :
        BaseDiffAdapter<MenuItem, BindingViewHolder<MenuItem, AssetPathResolver>>(context) {

        override fun getItemViewType(position: Int): Int {
            return currentList[position].type
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<MenuItem, AssetPathResolver> {
            val binding = AssetPathResolver.inflate(inflater, parent, false)
            return AboutViewHolder(binding)
        }

        override fun onBindViewHolder(
            holder: BindingViewHolder<MenuItem, AssetPathResolver>,
            position: Int
        ) {
            val item = getItem(position)
            if (item != null) {
                holder.bind(item, position)
            }
        }

    }

    inner class AboutViewHolder(binding: AssetPathResolver) :
        BindingViewHolder<MenuItem, AssetPathResolver>(binding), View.OnClickListener {

        override fun bind(item: MenuItem, position: Int) {
            binding.root.setOnClickListener(this)
            binding.setItem(item)
            binding.executePendingBindings()
            bindSwitch(binding)
            if (item.type == MenuItem.TYPE_SWITCH) {
                setupClick(binding)
            }
        }

        override fun onClick(v: View?) {
            val item = binding.getItem()
            if (item != null) {
                item.action?.run()
            }
        }

    }

    data class MenuItem(
        val kind: Int, val title: CharSequence, val type: Int
    ) {
        var url = ""
        var action: Runnable? = null
        constructor(id: Int, title: CharSequence, type: Int, action: Runnable) : this(
            id, title, type
        ) {
            this.action = action
        }

        companion object {
            const val TYPE_ACTION = 1
            const val TYPE_LINK = 2
            const val TYPE_SWITCH = 3
        }
    }

    companion object {
        @JvmField
        val tag: String = NativeStringLoader.decode(byteArrayOf(), 169)
    }

    private fun setupClick(binding: AssetPathResolver) {
        binding.switchLayout.setOnClickListener {
            setExpanded(!expanded)
            if (expanded) {
                binding.switchIcon.setBackgroundResource(R.drawable.fau)
            } else {
                binding.switchIcon.setBackgroundResource(R.drawable.klh)
            }
        }
    }

    private fun finishActivity() {
        activity?.finish()
    }

}
