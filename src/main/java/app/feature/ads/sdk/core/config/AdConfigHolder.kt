package app.feature.ads.sdk.core.config

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ad.model.TaggedValue
import app.filter.items.ItemFilter
import app.filter.items.ResourceDescriptor
import app.filter.items.ViewSession
import app.livedata.ResultCallback
import java.util.function.Function

/** Ad settings set once at start: on/off flags, ad keys, retry and per-key timeouts. */
class AdConfigHolder private constructor() {
    var active = false
        private set
    var enabled = false
        private set
    var autoRetry = false
        private set
    val keys = LinkedHashSet<String>()
    val types = LinkedHashSet<String>()
    val values = LinkedHashSet<String>()
    /** The placements of the current ad configuration; none until one is set. */
    var itemFilter: ItemFilter? = null
    val timeouts = HashMap<String, Long>()
    /** Rules that hold an ad placement back from the load queue. */
    val filters = ArrayList<Function<ResourceDescriptor, Boolean>>()
    val hotLaunch = MutableLiveData<Any>()
    val adProviders = ArrayList<ResultCallback<TaggedValue<ViewSession>>>()
    /** Load state of the current configuration: of the default kind once [itemFilter] is loaded. */
    private val state = MutableLiveData<app.livedata.TaggedValue<ItemFilter>>()

    fun setActive(active: Boolean) = apply { this.active = active }
    fun setEnabled(enabled: Boolean) = apply { this.enabled = enabled }
    fun addKey(key: String) = apply { keys.add(key) }
    fun setAutoRetry(autoRetry: Boolean) = apply { this.autoRetry = autoRetry }
    fun setTimeout(key: String, millis: Long) = apply { timeouts[key] = millis }
    fun timeoutFor(type: String): Long = timeouts[type] ?: 0L
    fun getLiveValue(): LiveData<app.livedata.TaggedValue<ItemFilter>> = state
    fun getFilter(): ItemFilter? = itemFilter
    fun getAdConfig(): ItemFilter? = itemFilter
    fun addListener(filter: Function<ResourceDescriptor, Boolean>) = apply { filters.add(filter) }

    companion object {
        private val instanceLazy = lazy { AdConfigHolder() }

        @JvmStatic
        fun getInstance(): AdConfigHolder = instanceLazy.value

        val current: AdConfigHolder get() = getInstance()
    }
}
