package app.assets.browser

import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.core.result.AppConfig
import app.config.ad.AdConfig
import app.config.ad.AdConfig2
import app.assets.browser.main.config.model.AdReport
import app.config.ad.AdProvider as AdTabs
import app.config.ad.ChannelConfig
import app.config.ad.MessageInfo
import app.names.resolve.ConfigReader
import app.assets.browser.main.databinding.AdStatistics
import app.databinding.layout2.AppSdk
import app.cache.room.CacheEntryStore
import app.cache.room.keys.common.defs.CacheKeys
import app.crypto.decodeBase64
import app.util.text.builder.StringBuilderUtil
import com.oo.nativeutil.NativeStringLoader
import kotlinx.coroutines.rx3.await
import kotlin.math.abs

/**
 * Fragment listing summary entries; each entry computes its text from the current config.
 */
class SummaryFragment() : InfoListFragment() {
    companion object {
        /**
         * Creates a new instance of this fragment with an empty argument bundle.
         */
        @JvmStatic
        fun newInstance(): SummaryFragment {
            val bundle = Bundle()
            val fragment = SummaryFragment()
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        private fun labelsText(list: List<AdConfig2.AdSceneItem>?): String {
            return when {
                list == null -> NativeStringLoader.decodeString(byteArrayOf(), 246)
                list.isEmpty() -> ""
                else -> list.joinToString { it.toString() }
            }
        }
    }

    private lateinit var binding: AdStatistics

    override val recyclerView: RecyclerView
        get() {
            return binding.recyclerView
        }

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = AdStatistics.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.bindTitle(NativeStringLoader.decodeString(byteArrayOf(), 170))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override suspend fun loadItems(): ArrayList<InfoListFragment.BannerAgent> = ArrayList<InfoListFragment.BannerAgent>(16).apply {
        addTo(TimeAgoStep())
        addTo(ItemStep())
        addTo(SubStep())
        addTo(CountStep())
        addTo(BracedStep())
        addTo(TitleStep())
        addTo(ListStep())
        addTo(HeaderStep())
        addTo(CategoryStep())
        addTo(DetailStep())
        addTo(ReportStep())
        addTo(RatingStep())
        addTo(TagsStep())
        addTo(MetaStep())
    }

    abstract class AsyncStep<F>(title: CharSequence) : InfoListFragment.BackoffPolicy2(title) {
        override suspend fun execute(): CharSequence {
            // Gets an F out of the config and passes it, together with the config, to compute().
            val servConfig = ConfigReader.getConfigEntry() ?: return NativeStringLoader.decodeString(byteArrayOf(), 225)
            val f: F = select(servConfig).takeIf { it != null } ?: return NativeStringLoader.decodeString(byteArrayOf(), 96)
            return compute(servConfig, f)
        }

        /**
         * Fetch an [F] out of the [AppConfig], or `null` if there isn't one.
         */
        abstract fun select(config: AppConfig): F?

        /**
         * Compute a value using the [servConfig] for context, and the [f].
         */
        abstract suspend fun compute(servConfig: AppConfig, f: F): CharSequence
    }

    abstract class TextStep(desc: CharSequence) : AsyncStep<AdConfig2>(desc) {
        override fun select(config: AppConfig): AdConfig2? = config.adScene
    }

    class TimeAgoStep : TextStep(
            desc = decodeBase64(byteArrayOf(), 52),
    ) {
        private suspend fun formatAfter(timeMillis: Long, prefix: String): String {
            return AppSdk.launchCount.map { l: Long ->
                formatTimestamp(timeMillis, prefix, l)
            }.await()
        }

        private fun formatTimestamp(timeMillis: Long, prefix: String, l: Long): String {
            var magnitude = NativeStringLoader.decodeString(byteArrayOf(), 12)
            if (timeMillis > 0) {
                // Seconds elapsed since the stored timestamp, compared with the interval.
                val now = System.currentTimeMillis()
                val diffSec: Long = abs(now - l) / 1000
                if (diffSec < timeMillis) {
                    magnitude = decodeBase64(byteArrayOf(), 206)
                }
            }
            val suffix = if (timeMillis != -1L) {
                "$timeMillis"
            } else decodeBase64(byteArrayOf(), 185)

            val builder = StringBuilderUtil.newBuilder(prefix)
            StringBuilderUtil.appendLabeled(byteArrayOf(), 92, builder, suffix)
            return StringBuilderUtil.appendPartAndFinish(byteArrayOf(), 54, builder, magnitude)
        }

        override suspend fun compute(servConfig: AppConfig, f: AdConfig2): CharSequence {
            val now = formatAfter(f.createdMillis, decodeBase64(byteArrayOf(), 64))
            val lastShown = formatAfter(f.lastShownMillis, NativeStringLoader.decodeString(byteArrayOf(), 239))
            val lastSeen = formatAfter(f.lastUpdateMillis, NativeStringLoader.decodeString(byteArrayOf(), 91))
            val lastClick = formatAfter(f.lastClickMillis, NativeStringLoader.decodeString(byteArrayOf(), 114))
            val firstSeen = formatAfter(f.firstSeenMillis, NativeStringLoader.decodeString(byteArrayOf(), 149))
            val lastClose = formatAfter(f.lastCloseMillis, NativeStringLoader.decodeString(byteArrayOf(), 154))
            val builder = StringBuilderUtil.newBuilder(now)
            StringBuilderUtil.appendLabeled(byteArrayOf(), 25, builder, lastShown)
            StringBuilderUtil.appendPart(byteArrayOf(), 237, builder, lastSeen)
            StringBuilderUtil.appendPart(byteArrayOf(), 131, builder, lastClick)
            StringBuilderUtil.appendPart(byteArrayOf(), 12, builder, firstSeen)
            return StringBuilderUtil.appendLabeledAndFinish(byteArrayOf(), 123, builder, lastClose)
        }
    }

    class HeaderStep : TextStep(
            desc = decodeBase64(byteArrayOf(), 220),
    ) {
        override suspend fun compute(servConfig: AppConfig, f: AdConfig2): CharSequence {
            val secondConfig = f.index
            val firstText = CacheEntryStore.getDao().getLong(CacheKeys.headerKey(), 0).await()
            val firstLabelText = f.headerLabels?.let { labelsText(it) }
            val builder = StringBuilder()
            StringBuilderUtil.appendLabeled(byteArrayOf(), 224, builder, firstLabelText)
            return builder.append(decodeBase64(byteArrayOf(), 102)).append(firstText).append('(')
                    .append(secondConfig).append(')').toString()
        }
    }

    class ItemStep : AsyncStep<AdConfig>(
            title = NativeStringLoader.decodeString(byteArrayOf(), 73),
    ) {
        override fun select(config: AppConfig): AdConfig? = config.adConfig
        override suspend fun compute(servConfig: AppConfig, f: AdConfig): CharSequence {

            return f.toString() + decodeBase64(byteArrayOf(), 31) + f.isNewsAdEnabled + "]"

        }
    }

    class SubStep : AsyncStep<AdTabs>(
            title = decodeBase64(byteArrayOf(), 182),
    ) {
        override fun select(config: AppConfig): AdTabs? = config.adTabs
        override suspend fun compute(servConfig: AppConfig, f: AdTabs): CharSequence {
            val builder = StringBuilder().append(decodeBase64(byteArrayOf(), 80)).append(f.tab1?.type).append(decodeBase64(byteArrayOf(), 89))
                    .append(f.tab2?.type).append(NativeStringLoader.decodeString(byteArrayOf(), 171))
                    .append(f.tab3?.type).append(decodeBase64(byteArrayOf(), 185))
            return StringBuilderUtil.finishWrapped(builder, f.tab4?.type, '}')
        }
    }

    class CountStep : AsyncStep<AdReport>(
            title = NativeStringLoader.decodeString(byteArrayOf(), 230),
    ) {
        override fun select(config: AppConfig): AdReport? = config.adReport
        override suspend fun compute(servConfig: AppConfig, f: AdReport): CharSequence {
            val count = f.messages?.size ?: 0
            return StringBuilderUtil.finishWrapped16(byteArrayOf(), 113, StringBuilder(), count)
        }
    }

    class BracedStep : AsyncStep<ChannelConfig>(
            title = decodeBase64(byteArrayOf(), 118),
    ) {
        override fun select(config: AppConfig): ChannelConfig? = config.channelConfig

        override suspend fun compute(servConfig: AppConfig, f: ChannelConfig): CharSequence {
            return "{" + f.toString() + "}"
        }

    }

    class TitleStep : TextStep(
            desc = decodeBase64(byteArrayOf(), 84),
    ) {
        override suspend fun compute(servConfig: AppConfig, f: AdConfig2): CharSequence {
            val first = f.title


            val s = f.subtitle

            val ow = f.suffix

            val builder = StringBuilder()
            StringBuilderUtil.appendPart(byteArrayOf(), 120, builder, first)
            StringBuilderUtil.appendLabeled(byteArrayOf(), 234, builder, s)
            return builder.append(decodeBase64(byteArrayOf(), 156)).append(ow).toString()
        }
    }

    class ListStep : AsyncStep<List<MessageInfo>?>(
            title = decodeBase64(byteArrayOf(), 136),
    ) {
        override fun select(config: AppConfig): List<MessageInfo>? = config.messages
        override suspend fun compute(servConfig: AppConfig, f: List<MessageInfo>?): CharSequence {
            if (f == null || f.isEmpty()) {
                return decodeBase64(byteArrayOf(), 233)
            }
            val m = ArrayMap<String, Int>(4)
            for (i in f) {
                val count = m[i.msgType] ?: 0
                m[i.msgType] = count + 1
            }
            val summary = StringBuilder()
            for (entry in m.entries) {
                if (summary.isNotEmpty()) summary.append(decodeBase64(byteArrayOf(), 218))
                summary.append(entry.key)
                summary.append(NativeStringLoader.decodeString(byteArrayOf(), 173))
                summary.append(entry.value)
            }
            return NativeStringLoader.decodeString(byteArrayOf(), 112) + f.size + NativeStringLoader.decodeString(byteArrayOf(), 181) + summary + "}"
        }
    }

    class CategoryStep : TextStep(
            desc = decodeBase64(byteArrayOf(), 176),
    ) {
        override suspend fun compute(servConfig: AppConfig, f: AdConfig2): CharSequence {
            val labels = f.categoryLabels?.let { labelsText(it) }
            val channelCategories = CacheEntryStore.getDao().getLong(CacheKeys.categoryKey(), 0).await()
            val s = f.depth
            val builder = StringBuilder()
            builder.append(decodeBase64(byteArrayOf(), 198))
            builder.append(f.name)
            StringBuilderUtil.appendLabeled(byteArrayOf(), 161, builder, labels)
            val result = builder.append(NativeStringLoader.decodeString(byteArrayOf(), 107)).append(channelCategories).append('(').append(s)
            return StringBuilderUtil.appendAndFinish(byteArrayOf(), 129, result)
        }
    }

    class DetailStep : TextStep(
            desc = NativeStringLoader.decodeString(byteArrayOf(), 16),
    ) {
        override suspend fun compute(servConfig: AppConfig, f: AdConfig2): CharSequence {
            val count = f.depth2
            val detailRules = CacheEntryStore.getDao().getLong(CacheKeys.detailKey(), 0).await()
            val firstText = f.detailA
            val secondText = f.title
            val thirdText = f.subtitle
            val fourthText = f.detailD
            val labels = f.detailLabels?.let { labelsText(it) }
            val firstLabel = f.detailE
            val builder = StringBuilder()
            builder.append(NativeStringLoader.decodeString(byteArrayOf(), 153))
            builder.append(firstLabel)
            StringBuilderUtil.appendPart(byteArrayOf(), 215, builder, firstText)
            StringBuilderUtil.appendPart(byteArrayOf(), 58, builder, labels)
            builder.append(decodeBase64(byteArrayOf(), 235))
            builder.append(detailRules)
            builder.append('(')
            builder.append(count)
            StringBuilderUtil.appendPart(byteArrayOf(), 161, builder, secondText)
            StringBuilderUtil.appendPart(byteArrayOf(), 249, builder, fourthText)
            return StringBuilderUtil.appendPartAndFinish(byteArrayOf(), 3, builder, thirdText)
        }
    }

    class ReportStep : TextStep(
            desc = decodeBase64(byteArrayOf(), 124),
    ) {
        override suspend fun compute(servConfig: AppConfig, f: AdConfig2): CharSequence {
            val labels = f.reportLabels?.let { labelsText(it) }
            val three = f.id
            val three2 = CacheEntryStore.getDao().getLong(CacheKeys.reportKey(), 0).await()
            val three3 = CacheEntryStore.getDao().getLong(CacheKeys.reportTotalKey(), 0).await()
            val builder = StringBuilder()
            builder.append(decodeBase64(byteArrayOf(), 114))
            builder.append(f.reportName)
            builder.append(decodeBase64(byteArrayOf(), 80))
            builder.append(f.kind)
            StringBuilderUtil.appendPart(byteArrayOf(), 189, builder, labels)
            StringBuilderUtil.appendLabeled(byteArrayOf(), 153, builder, three)
            val result = builder.append(decodeBase64(byteArrayOf(), 186)).append(three2)
                    .append(decodeBase64(byteArrayOf(), 191)).append(three3)
            return StringBuilderUtil.appendAndFinish(byteArrayOf(), 29, result)
        }
    }

    class RatingStep : TextStep(
            desc = NativeStringLoader.decodeString(byteArrayOf(), 24),
    ) {
        override suspend fun compute(servConfig: AppConfig, f: AdConfig2): CharSequence {
            val labels = f.ratingLabels?.let { labelsText(it) }
            val threat = CacheEntryStore.getDao().getLong(CacheKeys.ratingKey(), 0).await()
            val builder = StringBuilder()
            builder.append(NativeStringLoader.decodeString(byteArrayOf(), 92))
            builder.append(f.rating)
            StringBuilderUtil.appendPart(byteArrayOf(), 125, builder, labels)
            val result = builder.append(NativeStringLoader.decodeString(byteArrayOf(), 126)).append(threat)
            return StringBuilderUtil.finishTagged(byteArrayOf(), 8, result)
        }
    }

    class TagsStep : TextStep(
            desc = NativeStringLoader.decodeString(byteArrayOf(), 17),
    ) {
        override suspend fun compute(servConfig: AppConfig, f: AdConfig2): CharSequence {
            val labels = f.tagLabels?.let { labelsText(it) }
            return decodeBase64(byteArrayOf(), 136) + f.tagName + decodeBase64(byteArrayOf(), 40) + labels + "}"
        }
    }

    class MetaStep : TextStep(
            desc = NativeStringLoader.decodeString(byteArrayOf(), 193),
    ) {
        override suspend fun compute(servConfig: AppConfig, f: AdConfig2): CharSequence {
            val wakeupInfo = servConfig.wakeup
            val first = wakeupInfo?.pakList?.joinToString { it }
            return StringBuilder().append(NativeStringLoader.decodeString(byteArrayOf(), 145)).append(wakeupInfo?.interval)
                    .append(NativeStringLoader.decodeString(byteArrayOf(), 165)).append(first).append(']')
                    .toString()
        }
    }
}
