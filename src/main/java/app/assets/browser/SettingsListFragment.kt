/*
 * Shows a settings screen with one switch tied to HttpClientProvider.debugEnabled and three text
 * rows whose labels come from the current config entry. onCreateViewBinding inflates the layout,
 * stores it in binding and wires the switch. getRecyclerView reads that same binding, so it must
 * only be called after the view is created. loadItems builds the rows in a fixed order. Each row's
 * label goes through GenericItemBase.provideLabel, which picks a key from the config, hands it to
 * the row's renderItem, and falls back to fixed text when the config or the key is missing.
 */
package app.assets.browser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.config.ad.AdConfig2
import app.crypto.decodeBase64
import app.databinding.layout2.AppSdk
import app.databinding.layout2.settings.FragmentSettingsListBinding
import app.core.result.AppConfig
import app.names.resolve.ConfigReader
import app.timesync.cache.TimeCache
import app.net.http.logging.HttpClientProvider
import com.oo.nativeutil.NativeStringLoader
import java.text.SimpleDateFormat
import java.util.Date

class SettingsListFragment() : BaseListFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): SettingsListFragment {
            // The arguments Bundle is attached but left empty.
            val fragment = SettingsListFragment()
            val args = Bundle()
            fragment.setArguments(args)
            return fragment
        }
    }

    /**
     * Assigned in onCreateViewBinding; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSettingsListBinding

    private fun onSwitchToggled(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        // Writes the new checked state straight to the flag; buttonView is not used.
        HttpClientProvider.debugEnabled = isChecked
    }

    private fun bindSwitch() {
        binding.switchView.apply {
            // The state is set before the listener is attached, so syncing the switch from the
            // flag does not call onSwitchToggled.
            this.isChecked = HttpClientProvider.debugEnabled
            setOnCheckedChangeListener(::onSwitchToggled)
        }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // attachToParent is false, so the view is not added to container here.
        val binding = FragmentSettingsListBinding.inflate(inflater, container, false)
        val that = this
        that.binding = binding
        // bindSwitch reads the binding field, so the field must be assigned first.
        that.bindSwitch()
        return that.binding
    }

    override suspend fun loadItems(): ArrayList<Item> {
        val that = this
        val items = ArrayList<Item>()
        var item: Item

        // Rows appear in the order they are added: config value, plain text, then the time record.
        item = ConfigValueItem()
        that.addItem(items, item)

        item = PlainTextItem()
        that.addItem(items, item)

        item = DateFormatItem()
        that.addItem(items, item)

        return items
    }

    override fun getRecyclerView(): RecyclerView {
        val that = this
        // Depends on binding already being set by onCreateViewBinding.
        val recyclerView = that.binding.recyclerView
        return recyclerView
    }

    /**
     * F is the key type a row pulls out of AppConfig, and renderItem receives that key only when
     * it is non-null.
     */
    abstract class GenericItemBase<out F>(
        title: CharSequence
    ) : TextItem(title) {
        abstract fun selectKey(config: AppConfig): F?

        abstract suspend fun renderItem(
            config: AppConfig,
            key: @UnsafeVariance F
        ): CharSequence

        // Falls back to a fixed text when no config or no value is available
        override suspend fun provideLabel(): CharSequence {
            val that = this
            val result: CharSequence
            val config = ConfigReader.getConfigEntry()
            // A missing config entry and a missing key each produce their own fallback text, and
            // neither case calls renderItem.
            if (config != null) {
                val selectedKey = that.selectKey(config)
                if (selectedKey != null) {
                    result = that.renderItem(config, selectedKey)
                } else {
                    result = decodeBase64(byteArrayOf(), 218)
                }
            } else {
                result = decodeBase64(byteArrayOf(), 117)
            }
            return result
        }
    }

    abstract class SequenceItemBase(
        title: CharSequence
    ) : GenericItemBase<AdConfig2>(title) {
        override fun selectKey(config: AppConfig): AdConfig2? {
            // adScene is the key, so a row's renderItem runs only when adScene is non-null.
            val adConfig = config.adScene
            return adConfig
        }
    }

    class PlainTextItem() : SequenceItemBase(NativeStringLoader.decode(byteArrayOf(), 178)) {
        override suspend fun renderItem(
            config: AppConfig,
            adConfig: AdConfig2
        ): CharSequence {
            // The label is adConfig.text turned into a String by concatenation; config is not
            // used.
            val key = adConfig.text
            val source = key + ""
            return source
        }
    }

    class DateFormatItem : SequenceItemBase(NativeStringLoader.decode(byteArrayOf(), 125)) {
        override suspend fun renderItem(config: AppConfig, entry: AdConfig2): CharSequence {
            // config and entry are ignored; the cache is initialized before its memory record is
            // read, and the label is that record's toString.
            val timeResult = TimeCache.instance.ensureInitialized()
            val time = timeResult.getMemoryRecord()
            val result = time.toString()
            return result
        }

        fun formatTimestamp(value: Long): String {
            // A new SimpleDateFormat is built on each call, so no formatter state is shared
            // between callers. The value is read as epoch milliseconds.
            val formatter = SimpleDateFormat(decodeBase64(byteArrayOf(), 236))
            val formatted = formatter.format(Date(value))
            return formatted
        }
    }

    class ConfigValueItem() : SequenceItemBase(NativeStringLoader.decode(byteArrayOf(), 214)) {
        override suspend fun renderItem(
            config: AppConfig,
            adConfig: AdConfig2
        ): CharSequence {
            // The label is AppSdk.isActive() rendered as true or false; config and adConfig are
            // not read.
            val remoteEnabled = AppSdk.isActive()
            val source = remoteEnabled.toString()
            return source
        }
    }
}
