/*
 * Builds a debug screen as a list of rows, each row a nested subclass of AdConfig.BackoffPolicy2
 * that takes a decoded title and produces its value text in a suspend getText. The fragment
 * inflates its binding, exposes the binding's RecyclerView, and returns the rows in a fixed order
 * from getItems. Row values are read from SDK singletons, the remote configuration held by
 * ConfigCenter, and counters in KvStore. Several getText bodies call blockingGet and so hold the
 * calling thread until the read finishes. Some rows also override onAttachContext to open a detail
 * dialog on the host activity, and onActivityCreated separately wires a PrivacyViewModel to save
 * an agreement whenever its observed value changes.
 */
package app.assets.browser

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.config.sdk.build.values.SdkConstants
import app.router.ext.findAppCompatActivity
import app.core.lib.base.storage.kv.KvStore
import app.base.common.core.util.log.Logger
import app.databinding9.NavHelper
import app.core.lib.data.keys.StoreKeys
import app.databinding.layout2.AppSdk
import app.main.ui.common.account.AccountState
import app.main.ui.common.databinding.FragmentDebugInfoBinding
import app.main.ui.common.lookup.data.LookupRepository
import app.main.ui.common.remoteconfig.ConfigCenter
import app.main.ui.common.remoteconfig.model.ConfigDefaults
import app.main.ui.common.remoteconfig.model.QueueEntry
import app.main.ui.common.session.data.SessionManager
import app.main.ui.service.ServiceRegistry
import app.main.ui.service.engine.EngineInfo
import app.main.ui.service.state.ServiceState
import app.router.nav.core.service.NavigationService
import app.config.ad.AdConfig2
import app.sdk.core.runtime.info.provider.SdkRuntime
import app.crypto.decodeBase64
import app.util.text.builder.StringFormat
import com.oo.nativeutil.NativeStringLoader
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.abs

class DebugInfoFragment : AdConfig() {

    /**
     * Assigned only in createBinding, and the recyclerView getter reads it, so reading
     * recyclerView before createBinding has run throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentDebugInfoBinding
    /**
     * Created on first access through ViewModelProvider(this), so the model is scoped to this
     * fragment rather than the activity; the first access is in onActivityCreated.
     */
    private val viewModel: PrivacyViewModel by lazy { ViewModelProvider(this).get(PrivacyViewModel::class.java) }

    override val recyclerView: RecyclerView
        get() = binding.recyclerView

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // Passing false for attachToParent leaves the root unattached to container; the returned
        // binding is handed back to the base class, which places it.
        binding = FragmentDebugInfoBinding.inflate(inflater, container, false)
        return binding
    }

    override suspend fun getItems(): ArrayList<AdConfig.BannerAgent> {
        // The initial capacity of 16 is below the 23 rows added, so the backing array grows once.
        // The add order below is the display order and differs from the class declaration order,
        // for example StatsItem is added before CountItem.
        val list = ArrayList<AdConfig.BannerAgent>(16)
        addItem(list, AppIdItem())
        addItem(list, CacheInfoItem())
        addItem(list, PrefsItem())
        addItem(list, DeviceItem())
        addItem(list, VersionItem())
        addItem(list, ServerItem())
        addItem(list, UserItem())
        addItem(list, ModeItem())
        addItem(list, EnvironmentItem())
        addItem(list, FeatureItem())
        addItem(list, QueueItem())
        addItem(list, StatsItem())
        addItem(list, CountItem())
        addItem(list, NetworkItem())
        addItem(list, RouteItem())
        addItem(list, LoggingItem())
        addItem(list, FooterItem())
        addItem(list, SdkItem())
        addItem(list, DateItem())
        addItem(list, TitleItem())
        addItem(list, SessionListItem())
        addItem(list, BuildItem())
        addItem(list, CoroutineItem())
        return list
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The binding is tied to the view model before the coroutine starts, so bound views can
        // reflect state loaded below.
        binding.bindLifecycle(viewModel)
        uiScope().launch {
            // The observer is only registered after this call returns inside the launched
            // coroutine, so loading happens before any save can be triggered.
            viewModel.loadPrivacyState()
            // The observed value is ignored; every emission, including the first delivered one,
            // calls saveAgreement.
            viewModel.getPrivacyAgreed().observe(this@DebugInfoFragment) {
                viewModel.saveAgreement()
            }
        }
    }

    class AppIdItem : AdConfig.BackoffPolicy2(decodeBase64(byteArrayOf(), 100)) {
        override suspend fun getText(): CharSequence = SdkConstants.appId
    }

    class CacheInfoItem : AdConfig.BackoffPolicy2(NativeStringLoader.decodeString(byteArrayOf(), 4)) {
        override suspend fun getText(): CharSequence {
            // Logs the cache value under a decoded tag, then returns the same value, so each
            // refresh of this row writes one debug line.
            Logger.debug(
                decodeBase64(byteArrayOf(), 191),
                NativeStringLoader.decodeString(byteArrayOf(), 12) + SdkConstants.cacheValue
            )
            return SdkConstants.cacheValue
        }
    }

    class PrefsItem : AdConfig.BackoffPolicy2(NativeStringLoader.decodeString(byteArrayOf(), 174)) {
        override suspend fun getText(): CharSequence {
            // Reads a stored string through NavHelper with an empty-string default, so a missing
            // entry still yields a value and the text ends with the decoded separator followed
            // directly by ")".
            val current = NavHelper.getString(context, NativeStringLoader.decodeString(byteArrayOf(), 89), "")
            return AppSdk.channel + decodeBase64(byteArrayOf(), 45) + current + ")"
        }
    }

    class DeviceItem : AdConfig.BackoffPolicy2(NativeStringLoader.decodeString(byteArrayOf(), 176)) {
        override suspend fun getText(): CharSequence {
            // The device info is read once and both model and osVersion come from that single
            // object, each preceded by its own decoded prefix.
            val info = AppSdk.device()
            return NativeStringLoader.decodeString(byteArrayOf(), 99) + info.model +
                NativeStringLoader.decodeString(byteArrayOf(), 189) + info.osVersion
        }
    }

    class VersionItem : AdConfig.BackoffPolicy2(decodeBase64(byteArrayOf(), 144)) {
        override fun onAttachContext(context: Context?, index: Int) {
            super.onAttachContext(context, index)
            // The dialog opens only when the context resolves to an AppCompatActivity; a null
            // context or another host does nothing. The base onAttachContext runs first, and the
            // emitted values are ignored through an empty onNext.
            context?.findAppCompatActivity()?.let { f ->
                VersionDetailDialog.newInstance()
                    .showDialog(f.supportFragmentManager, NativeStringLoader.decodeString(byteArrayOf(), 73))
                    .subscribeBy(onNext = {})
            }
        }

        override suspend fun getText(): CharSequence {
            // Any exception from getPackageInfo, such as a missing package, returns a decoded
            // fallback text from getText directly instead of a version string.
            val pi = try {
                context.packageManager.getPackageInfo(context.packageName, 0)
            } catch (e: Exception) {
                return NativeStringLoader.decodeString(byteArrayOf(), 237)
            }
            // Appends versionName and a decoded separator, then passes the builder, the
            // versionCode and ')' to StringFormat.appendWithCode to finish the text.
            return StringFormat.appendWithCode(
                StringBuilder().append(pi.versionName).append(NativeStringLoader.decodeString(byteArrayOf(), 38)),
                pi.versionCode,
                ')'
            )
        }
    }

    class ServerItem : AdConfig.BackoffPolicy2(NativeStringLoader.decodeString(byteArrayOf(), 127)) {
        override suspend fun getText(): CharSequence = AppSdk.serverUrl()
    }

    class UserItem : AdConfig.BackoffPolicy2(decodeBase64(byteArrayOf(), 163)) {
        override suspend fun getText(): CharSequence = decodeBase64(byteArrayOf(), 222) + AppSdk.userAgent()
    }

    class ModeItem : AdConfig.BackoffPolicy2(decodeBase64(byteArrayOf(), 187)) {
        override suspend fun getText(): CharSequence = AppSdk.buildType()
    }

    class EnvironmentItem : AdConfig.BackoffPolicy2(decodeBase64(byteArrayOf(), 206)) {
        /**
         * Inside AppSdk.run, networkType() and userId both resolve against AppSdk, giving network
         * type, a decoded separator, the user id, then ")".
         */
        override suspend fun getText(): CharSequence = AppSdk.run {
            networkType() + NativeStringLoader.decodeString(byteArrayOf(), 68) + userId + ")"
        }
    }

    class FeatureItem : AdConfig.BackoffPolicy2(NativeStringLoader.decodeString(byteArrayOf(), 129)) {
        override suspend fun getText(): CharSequence = AppSdk.oaid()
    }

    class QueueItem : AdConfig.BackoffPolicy2(decodeBase64(byteArrayOf(), 232)) {
        override suspend fun getText(): CharSequence {
            val info = AdConfig2.getInstance().sdkInfo()
            // Three outcomes: null sdkInfo gives one decoded text, an empty queue another, and
            // otherwise a prefix plus the entry count and "]", so three entries end in "3]".
            return info?.let { l ->
                if (l.getQueue().isEmpty()) decodeBase64(byteArrayOf(), 21)
                else NativeStringLoader.decodeString(byteArrayOf(), 91) + l.getQueue().size + "]"
            } ?: decodeBase64(byteArrayOf(), 11)
        }
    }

    class CountItem : AdConfig.BackoffPolicy2(NativeStringLoader.decodeString(byteArrayOf(), 80)) {
        override suspend fun getText(): CharSequence {
            val list = ConfigCenter.config()?.sdkList
            // A null config, a null sdkList and an empty sdkList all return the same decodeString
            // call; only a non-empty list shows its size, for example a prefix then "4]".
            return list?.let { l ->
                if (l.isEmpty()) NativeStringLoader.decodeString(byteArrayOf(), 158)
                else decodeBase64(byteArrayOf(), 244) + l.size + "]"
            } ?: NativeStringLoader.decodeString(byteArrayOf(), 158)
        }
    }

    class StatsItem : AdConfig.BackoffPolicy2(NativeStringLoader.decodeString(byteArrayOf(), 186)) {
        override fun onAttachContext(context: Context?, index: Int) {
            // Unlike the other dialog rows, this override opens StatsDetailDialog without calling
            // the base onAttachContext first.
            context?.findAppCompatActivity()?.let { f ->
                StatsDetailDialog.newInstance()
                    .showDialog(f.supportFragmentManager, NativeStringLoader.decodeString(byteArrayOf(), 49))
                    .subscribeBy(onNext = {})
            }
        }

        override suspend fun getText(): CharSequence {
            // Every part is computed before the null and enabled checks at the end, so the counter
            // reads and the three formatAge calls below run even when the result is only the null
            // or disabled text.
            val config = ConfigCenter.config()
            val adConfig = config?.adConfig
            val entriesText = adConfig?.entries?.joinToString { it.toString() }
            val primaryText = config?.adConfig?.let { policy ->
                val primaryEntriesText = policy.primaryEntries?.joinToString { it.toString() }
                // This blocking read of the primary counter happens only when adConfig is present,
                // because it sits inside the let block.
                val primaryCount = KvStore.store().getInt(StoreKeys.primaryCountKey()).blockingGet()
                val primaryLimit = policy.primaryLimit
                val builder = StringBuilder()
                builder.append(decodeBase64(byteArrayOf(), 51))
                builder.append(policy.primaryLabel)
                StringFormat.appendField(byteArrayOf(), 164, builder, primaryEntriesText)
                val countBuilder = builder.append(NativeStringLoader.decodeString(byteArrayOf(), 114))
                    .append(primaryCount)
                    .append('(')
                    .append(primaryLimit)
                StringFormat.endWith(byteArrayOf(), 202, countBuilder)
            }
            val slotsText = config?.adSlots?.let { slots ->
                StringBuilder()
                    .append(decodeBase64(byteArrayOf(), 84))
                    .append(slots.firstSlot?.type)
                    .append(decodeBase64(byteArrayOf(), 83))
                    .append(slots.secondSlot?.type)
                    .append(NativeStringLoader.decodeString(byteArrayOf(), 233))
                    .append(slots.thirdSlot?.type)
                    .append(decodeBase64(byteArrayOf(), 200))
                    .append(slots.fourthSlot?.type)
                    .toString()
            }
            val metaText = config?.meta?.let { NativeStringLoader.decodeString(byteArrayOf(), 38) + it.summary() }
            // Missing values get fixed fallbacks: a queue size of 0, -1 for each interval, which
            // formatAge treats as unset, and 50 for the secondary and backup limits.
            val queueSize = config?.queue?.items?.size ?: 0
            val queueText = StringFormat.appendCount(byteArrayOf(), 88, StringBuilder(), queueSize)
            val primaryAge = formatAge(adConfig?.primaryInterval ?: -1L, NativeStringLoader.decodeString(byteArrayOf(), 186))
            val secondaryAge = formatAge(adConfig?.secondaryInterval ?: -1L, NativeStringLoader.decodeString(byteArrayOf(), 164))
            val backupAge = formatAge(adConfig?.backupInterval ?: -1L, NativeStringLoader.decodeString(byteArrayOf(), 28))
            val secondaryLimit = config?.adConfig?.secondaryLimit ?: 50
            // The secondary and backup counters are always read with blockingGet, one KvStore read
            // each, whatever the config holds.
            val secondaryCount = KvStore.store().getInt(StoreKeys.secondaryCountKey()).blockingGet()
            val secondaryText = NativeStringLoader.decodeString(byteArrayOf(), 246) + secondaryCount + "(" + secondaryLimit + ")"
            val backupLimit = config?.adConfig?.backupLimit ?: 50
            val backupCount = KvStore.store().getInt(StoreKeys.backupCountKey()).blockingGet()
            val backupName = config?.adConfig?.backupName
            val backupCode = config?.adConfig?.backupCode
            val backupSource = config?.adConfig?.backupSource
            val backupKey = config?.adConfig?.backupKey
            val backupEntriesText = config?.adConfig?.backupEntries?.joinToString { it.toString() }
            val backupBuilder = StringBuilder()
            StringFormat.appendLabeled(byteArrayOf(), 134, backupBuilder, backupName)
            StringFormat.appendField(byteArrayOf(), 255, backupBuilder, backupEntriesText)
            // The backup section follows the same pattern as the primary one: a decoded marker,
            // the stored count, '(' and then the configured limit, for example 7(50) when the
            // limit is missing.
            backupBuilder.append(decodeBase64(byteArrayOf(), 7))
            backupBuilder.append(backupCount)
            backupBuilder.append('(')
            backupBuilder.append(backupLimit)
            StringFormat.appendField(byteArrayOf(), 134, backupBuilder, backupCode)
            StringFormat.appendLabeled(byteArrayOf(), 76, backupBuilder, backupKey)
            val backupText = StringFormat.appendFinal(byteArrayOf(), 170, backupBuilder, backupSource)
            // A null config returns one decoded text and a disabled config another. Only an
            // enabled config joins the ages, entries, primary, queue, slots, meta, secondary and
            // backup parts in this fixed order.
            return when {
                config == null -> NativeStringLoader.decodeString(byteArrayOf(), 172)
                !config.enabled -> decodeBase64(byteArrayOf(), 138)
                else -> {
                    val builder = StringBuilder()
                    StringFormat.appendLabeled(byteArrayOf(), 238, builder, primaryAge)
                    StringFormat.appendField(byteArrayOf(), 246, builder, secondaryAge)
                    StringFormat.appendLabeled(byteArrayOf(), 200, builder, backupAge)
                    StringFormat.appendLabeled(byteArrayOf(), 171, builder, entriesText)
                    StringFormat.appendField(byteArrayOf(), 74, builder, primaryText)
                    StringFormat.appendField(byteArrayOf(), 82, builder, queueText)
                    StringFormat.appendLabeled(byteArrayOf(), 7, builder, slotsText)
                    StringFormat.appendField(byteArrayOf(), 194, builder, metaText)
                    StringFormat.appendLabeled(byteArrayOf(), 195, builder, secondaryText)
                    StringFormat.appendField(byteArrayOf(), 26, builder, backupText)
                    StringFormat.finish(byteArrayOf(), 168, builder)
                }
            }
        }

        // Describes the limit in seconds and whether the last launch lies within it.
        private fun formatAge(limitSeconds: Long, label: String): String {
            // Blocks on AppSdk.lastLaunch(), a Single, and maps its timestamp in milliseconds to
            // the text. The state keeps its first decoded value unless the limit is positive and
            // the launch is recent.
            return AppSdk.lastLaunch().map { ts ->
                var state = NativeStringLoader.decodeString(byteArrayOf(), 185)
                if (limitSeconds > 0L) {
                    // abs makes a timestamp in the future count the same as a past one, and
                    // integer division truncates to whole seconds. For example, with a limit of
                    // 300 and a launch 120 500 ms ago, delta is 120, which is below 300, so the
                    // second state is chosen.
                    val delta = abs(System.currentTimeMillis() - ts) / 1000L
                    if (delta < limitSeconds) {
                        state = decodeBase64(byteArrayOf(), 62)
                    }
                }
                // Only exactly -1 shows the decoded fallback in place of a number. A limit of 0 is
                // printed as "0" but keeps the first state, because the check above needs a
                // positive limit.
                val limitText = if (limitSeconds != -1L) limitSeconds.toString()
                else NativeStringLoader.decodeString(byteArrayOf(), 232)
                val builder = StringFormat.startWith(label)
                StringFormat.appendLabeled(byteArrayOf(), 63, builder, limitText)
                StringFormat.appendFinal(byteArrayOf(), 41, builder, state)
            }.blockingGet()
        }
    }

    class DateItem : AdConfig.BackoffPolicy2(decodeBase64(byteArrayOf(), 50)) {
        override suspend fun getText(): CharSequence {
            // Both the blocking lastLaunch read and SimpleDateFormat, which uses a decoded pattern
            // and the default locale, sit inside the try, so any failure leaves the time part
            // empty.
            val timeText = try {
                val ts = AppSdk.lastLaunch().blockingGet()
                SimpleDateFormat(decodeBase64(byteArrayOf(), 218)).format(Date(ts))
            } catch (e: Exception) {
                ""
            }
            // The row always has the DebugStatus summary, a decoded separator, the possibly empty
            // time and a closing ")".
            return buildString {
                append(DebugStatus.summary())
                append(NativeStringLoader.decodeString(byteArrayOf(), 157))
                append(timeText)
                append(")")
            }
        }
    }

    class NetworkItem : AdConfig.BackoffPolicy2(NativeStringLoader.decodeString(byteArrayOf(), 160)) {
        override fun onAttachContext(context: Context?, index: Int) {
            super.onAttachContext(context, index)
            context?.findAppCompatActivity()?.let { f ->
                NetworkDetailDialog.newInstance()
                    .showDialog(f.supportFragmentManager, decodeBase64(byteArrayOf(), 179))
                    .subscribeBy(onNext = {})
            }
        }

        override suspend fun getText(): CharSequence {
            // The text is a foreground or background label, then '[', 1 or 0 for AppSdk.isOn(), a
            // decoded separator and the configured limit, or -1 when it is missing. For example,
            // in the foreground with the flag on and a limit of 5 it ends in "[1", the separator,
            // then "5]".
            val builder = StringBuilder()
                .append(
                    if (AppSdk.isForeground()) NativeStringLoader.decodeString(byteArrayOf(), 29)
                    else NativeStringLoader.decodeString(byteArrayOf(), 169)
                )
                .append('[')
                .append(if (AppSdk.isOn()) 1 else 0)
                .append(decodeBase64(byteArrayOf(), 142))
            val limitVal = ConfigCenter.config()?.adConfig?.limit ?: -1
            return builder.append(limitVal).append(']').toString()
        }
    }

    class RouteItem : AdConfig.BackoffPolicy2(decodeBase64(byteArrayOf(), 24)) {
        override fun onAttachContext(context: Context?, index: Int) {
            super.onAttachContext(context, index)
            context?.findAppCompatActivity()?.let { f ->
                (NavigationService.get().build(NativeStringLoader.decodeString(byteArrayOf(), 243)).navigation() as? AdConfig)
                    ?.showDialog(f.supportFragmentManager, decodeBase64(byteArrayOf(), 13))
                    ?.subscribeBy(onNext = {})
            }
        }

        override suspend fun getText(): CharSequence {
            // Comparing loggedIn().value with true prints false when the LiveData value is still
            // null, so the first field is always true or false.
            return StringFormat.openBracket('[')
                .append(AccountState.loggedIn().value == true)
                .append(decodeBase64(byteArrayOf(), 125))
                .append(AccountState.regionValue())
                .append(NativeStringLoader.decodeString(byteArrayOf(), 53))
                .append(AppSdk.token)
                .append(']')
                .toString()
        }
    }

    class LoggingItem : AdConfig.BackoffPolicy2(NativeStringLoader.decodeString(byteArrayOf(), 181)) {
        override fun onAttachContext(context: Context?, index: Int) {
            super.onAttachContext(context, index)
        }

        override suspend fun getText(): CharSequence {
            // A null lookup makes status?.code() null, which falls to the else branch along with
            // any code outside -1 to 2.
            val status = ServiceRegistry.find(decodeBase64(byteArrayOf(), 98)) as ServiceState?
            return when (status?.code()) {
                -1 -> decodeBase64(byteArrayOf(), 160)
                0 -> decodeBase64(byteArrayOf(), 43)
                1 -> decodeBase64(byteArrayOf(), 95)
                2 -> NativeStringLoader.decodeString(byteArrayOf(), 158)
                else -> decodeBase64(byteArrayOf(), 18)
            }
        }
    }

    class FooterItem : AdConfig.BackoffPolicy2(decodeBase64(byteArrayOf(), 37)) {
        override fun onAttachContext(context: Context?, index: Int) {
            super.onAttachContext(context, index)
        }

        /**
         * The session id is placed between a decoded prefix and "]", and it is read again on each
         * call.
         */
        override suspend fun getText(): CharSequence =
            NativeStringLoader.decodeString(byteArrayOf(), 235) + SessionManager.sessionId() + "]"
    }

    class SdkItem : AdConfig.BackoffPolicy2(decodeBase64(byteArrayOf(), 135)) {
        override fun onAttachContext(context: Context?, index: Int) {
            super.onAttachContext(context, index)
        }

        override suspend fun getText(): CharSequence =
            decodeBase64(byteArrayOf(), 212) + SdkRuntime.getInstance().version() + "]"
    }

    class TitleItem : AdConfig.BackoffPolicy2(decodeBase64(byteArrayOf(), 90)) {
        override suspend fun getText(): CharSequence {
            val left = if (EngineInfo.isDebug()) NativeStringLoader.decodeString(byteArrayOf(), 10)
            else decodeBase64(byteArrayOf(), 210)
            // The source name may be null and is passed on as is. ConfigDefaults is newly created
            // here and appended through its string form, so the row shows defaults rather than the
            // loaded config.
            val dv = ConfigCenter.config()?.currentSource?.name
            val defaults = ConfigDefaults()
            val builder = StringFormat.startWith(left)
            StringFormat.appendField(byteArrayOf(), 162, builder, dv)
            val builder1 = builder.append(decodeBase64(byteArrayOf(), 28)).append(defaults)
            return StringFormat.finish(byteArrayOf(), 151, builder1)
        }
    }

    class SessionListItem : AdConfig.BackoffPolicy2(decodeBase64(byteArrayOf(), 224)) {
        /**
         * Decoded once per row instance and used as the prefix of every per-item latency key in
         * queryLatency.
         */
        private val labelTxt = decodeBase64(byteArrayOf(), 35)
        override suspend fun getText(): CharSequence {
            // A missing config or queue returns one decoded text and a disabled queue another;
            // otherwise the items are listed inside brackets.
            val q = ConfigCenter.config()?.queue ?: return NativeStringLoader.decodeString(byteArrayOf(), 7)
            if (!q.enabled) return decodeBase64(byteArrayOf(), 184)
            val arr = q.items
            // When items is null, the string template below prints "[null]". An empty list joins
            // to nothing and gives "[]".
            val list = if (arr == null) {
                null
            } else {
                val parts = arr.map { item ->
                    buildString {
                        val name = item.name
                        val kind = item.type
                        // Two specific type values are replaced by decoded display names; any
                        // other type is shown unchanged.
                        val displayKind = when (kind) {
                            NativeStringLoader.decodeString(byteArrayOf(), 141) -> decodeBase64(byteArrayOf(), 136)
                            decodeBase64(byteArrayOf(), 99) -> NativeStringLoader.decodeString(byteArrayOf(), 166)
                            else -> item.type
                        }
                        append(name)
                        append(":")
                        append(displayKind)
                        append(":")
                        // One blocking KvStore read per item. A stored value above 1000 picks the
                        // first state; 1000 or less, including the default 0 for a missing key,
                        // picks the second.
                        val lat = queryLatency(item).blockingGet()
                        val state = if (lat > 1000L) NativeStringLoader.decodeString(byteArrayOf(), 205)
                        else decodeBase64(byteArrayOf(), 72)
                        append(state)
                    }
                }
                // joinToString uses its default ", " separator, so two items give "[a:x:s1,
                // b:y:s2]" after the brackets are added.
                parts.joinToString { it }
            }
            return "[$list]"
        }

        /**
         * The key is built from the row's fixed label and the item name, so two items with the
         * same name share one stored latency.
         */
        private fun queryLatency(item: QueueEntry): Single<Long> =
            KvStore.store().getLong(KvStore.buildKey(labelTxt, item.name), 0L)
    }

    class BuildItem : AdConfig.BackoffPolicy2(NativeStringLoader.decodeString(byteArrayOf(), 163)) {
        override suspend fun getText(): CharSequence = EngineInfo.getVersion()
    }

    class CoroutineItem : AdConfig.BackoffPolicy2(NativeStringLoader.decodeString(byteArrayOf(), 68)) {
        /**
         * As with the other dialog rows, the base onAttachContext runs first, and the dialog only
         * opens on an AppCompatActivity host.
         */
        override fun onAttachContext(context: Context?, index: Int) {
            super.onAttachContext(context, index)
            context?.findAppCompatActivity()?.let { f ->
                LookupDetailDialog.newInstance()
                    .showDialog(f.supportFragmentManager, decodeBase64(byteArrayOf(), 147))
                    .subscribeBy(onNext = {})
            }
        }

        override suspend fun getText(): CharSequence {
            // fetch may return null, in which case result?.summary() passes null to closeWith
            // between the '[' opener and the ']' closer.
            val result = LookupRepository.fetch()
            return StringFormat.closeWith(StringFormat.openBracket('['), result?.summary(), ']')
        }
    }
}
