/*
 * Keeps a per-key pool of native ad slots and decides which slot to serve for a resource
 * descriptor. load first asks AdManager2 for a ready ad and wraps it in a new NativeAdSlot. If
 * none is ready and the descriptor type allows a call, it falls back to the highest-priced pooled
 * slot. countAvailable adds the mediation readiness flag (0 or 1) to the pool size, after
 * releaseReady has evicted enabled slots. fetchSources and acquireEntry build AdTask loaders
 * through the item filter held by AdConfigHolder, and getInstance exposes one lazily created
 * shared instance.
 */
package ads.cache

import app.feature.ads.sdk.core.config.AdConfigHolder
import ad.core.overlay.AdRequest
import app.filter.items.ItemFilter
import app.filter.items.ResourceDescriptor
import app.filter.items.ViewSession
import app.common.log.impl.core.output.Logger2
import app.sync.task.ViewUtils
import app.ads.nativeview.NativeAdSlot
import app.ads.loader.request.AdLoadable
import ad.core.overlay.AdManager2
import app.text.TextBuilder
import app.crypto.StringCodec
import com.oo.nativeutil.NativeStringLoader

class AdCache {
    /**
     * Keyed by descriptor value. Lists are created on the first addEntry for a key and can stay
     * empty after removals.
     */
    private val entriesByKey: MutableMap<String, MutableList<NativeAdSlot>> = mutableMapOf()

    /**
     * Looks only at non-full-screen slots. maxByOrNull returns the first slot with the top price,
     * or null when the key is absent or nothing survives the filter.
     */
    private fun selectBest(key: String): NativeAdSlot? {
        return getEntries(key)?.maxByOrNull { it.config.price }
    }

    /**
     * type 0 reads keys, 1 reads types, 2 reads values, and any other number falls back to keys.
     * Each entry is looked up in the filter with the same type, and misses are dropped. An empty
     * config collection gives null, not an empty list.
     */
    private fun loadCandidates(filter: ItemFilter, type: Int): List<ResourceDescriptor>? {
        val descriptors = when (type) {
            0 -> AdConfigHolder.getInstance().keys
            1 -> AdConfigHolder.getInstance().types
            2 -> AdConfigHolder.getInstance().values
            else -> AdConfigHolder.getInstance().keys
        }

        return descriptors.takeIf { it.isNotEmpty() }?.mapNotNull { key ->
            filter.findItem(key, type)
        }
    }

    /**
     * releaseReady runs first, so the count excludes the enabled slots it evicts. Counting goes
     * through getEntries, so full-screen slots are not counted, and an absent key gives 0.
     */
    private fun countEntries(descriptor: ResourceDescriptor): Int {
        releaseReady(descriptor.value)
        return getEntries(descriptor.value)?.size ?: 0
    }

    // Removes flagged slots from the pool after notifying them.
    private fun releaseReady(key: String) {
        val entries = entriesByKey[key] ?: return
        if (entries.isEmpty()) return

        // An explicit iterator lets slots be removed during the loop without a
        // ConcurrentModificationException.
        val iterator = entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.isEnabled()) {
                val tag = StringCodec.decode(byteArrayOf(), 185)
                val message = StringBuilder()
                TextBuilder.appendDecodedAndText(byteArrayOf(), 130, message, key)
                Logger2.log(
                    tag,
                    message.append(StringCodec.decode(byteArrayOf(), 225)).append(entry.config.price).toString()
                )
                // The slot is notified before it leaves the pool, and each eviction is logged with
                // the key and the slot's price.
                entry.onAttached()
                iterator.remove()
            }
        }
    }

    // 1 when the mediation layer already holds a ready ad for the key, else 0.
    private fun isReadyState(descriptor: ResourceDescriptor): Int {
        val isReady = AdManager2.getManager().isADReady(descriptor.key)
        return if (isReady) 1 else 0
    }

    /**
     * Collecting into a set means a descriptor returned by more than one collection yields one
     * task, as far as ResourceDescriptor equality allows.
     */
    private fun buildEntries(filter: ItemFilter): List<AdLoadable>? {
        val allDescriptors = mutableSetOf<ResourceDescriptor>()

        loadCandidates(filter, 0)?.let { allDescriptors.addAll(it) }
        loadCandidates(filter, 1)?.let { allDescriptors.addAll(it) }
        loadCandidates(filter, 2)?.let { allDescriptors.addAll(it) }

        // hasLoadable also evicts enabled pooled slots as a side effect. Only descriptors with
        // nothing available get a new AdTask.
        return allDescriptors.takeIf { it.isNotEmpty() }?.mapNotNull { descriptor ->
            if (!hasLoadable(descriptor)) {
                AdTask(ViewSession(descriptor.key), descriptor)
            } else null
        }
    }

    /**
     * Rejects the descriptor when config is disabled or something is already available. Otherwise
     * it passes if its key, type or value appears in the matching config collection.
     */
    private fun isUsable(descriptor: ResourceDescriptor): Boolean {
        return when {
            !AdConfigHolder.getInstance().enabled -> {
                Logger2.log(
                    StringCodec.decode(byteArrayOf(), 37),
                    StringCodec.decode(byteArrayOf(), 225) + descriptor.value
                )
                false
            }
            else -> {
                val isDisabled = hasLoadable(descriptor)
                if (isDisabled) {
                    Logger2.log(
                        StringCodec.decode(byteArrayOf(), 20),
                        NativeStringLoader.load(byteArrayOf(), 225) + descriptor.value
                    )
                    false
                } else {
                    AdConfigHolder.getInstance().keys.contains(descriptor.key) ||
                            AdConfigHolder.getInstance().types.contains(descriptor.type) ||
                            AdConfigHolder.getInstance().values.contains(descriptor.value)
                }
            }
        }
    }

    /**
     * Returns a new filtered list that leaves out full-screen slots. It is null only when the key
     * has never been added.
     */
    fun getEntries(key: String): List<NativeAdSlot>? {
        return entriesByKey[key]?.filter { !it.isFullScreen() }
    }

    fun load(descriptor: ResourceDescriptor): NativeAdSlot? {
        val config = AdManager2.getManager().getReadyParam(descriptor.key)

        Logger2.log(
            NativeStringLoader.load(byteArrayOf(), 21),
            "${NativeStringLoader.load(byteArrayOf(), 46)}${config?.id}" +
                    "${NativeStringLoader.load(byteArrayOf(), 194)}${config?.source}" +
                    "${StringCodec.decode(byteArrayOf(), 17)}${config?.price}"
        )

        // A ready mediation ad always wins. The pool, keyed by descriptor.value, is consulted only
        // when ViewUtils.isCallAllowed accepts the type. The chosen pooled slot stays in the pool
        // until removeEntry is called.
        val attached = config?.let { NativeAdSlot(descriptor, it) }
        val fallback = attached ?: if (ViewUtils.isCallAllowed(descriptor.type)) {
            selectBest(descriptor.value)
        } else null

        Logger2.log(
            StringCodec.decode(byteArrayOf(), 254),
            "${NativeStringLoader.load(byteArrayOf(), 14)}${fallback?.config?.id}" +
                    "${NativeStringLoader.load(byteArrayOf(), 234)}${fallback?.config?.source}" +
                    "${NativeStringLoader.load(byteArrayOf(), 171)}${fallback?.config?.price}"
        )

        return fallback
    }

    /**
     * For example, with no ready mediation ad and two pooled non-full-screen slots, the total is 0
     * + 2 = 2, which gives true.
     */
    fun hasLoadable(descriptor: ResourceDescriptor): Boolean {
        return countAvailable(descriptor) > 0
    }

    /**
     * Returns null when config is inactive or has no item filter, and otherwise defers to
     * buildEntries.
     */
    fun fetchSources(): List<AdLoadable>? {
        val config = AdConfigHolder

        return when {
            !config.getInstance().active -> {
                Logger2.log(
                    StringCodec.decode(byteArrayOf(), 29),
                    StringCodec.decode(byteArrayOf(), 95)
                )
                null
            }
            else -> {
                val filter = config.getInstance().itemFilter
                if (filter != null) {
                    buildEntries(filter)
                } else {
                    Logger2.log(
                        StringCodec.decode(byteArrayOf(), 202),
                        NativeStringLoader.load(byteArrayOf(), 48)
                    )
                    null
                }
            }
        }
    }

    /**
     * Does nothing for an absent or empty list, and otherwise removes the first equal slot.
     */
    fun removeEntry(key: String, slot: NativeAdSlot) {
        entriesByKey[key]?.takeIf { it.isNotEmpty() }?.remove(slot)
    }

    /**
     * For example, a ready mediation ad (1) plus three remaining pooled slots (3) returns 4. Both
     * parts are logged before the sum.
     */
    fun countAvailable(descriptor: ResourceDescriptor): Int {
        val readyCount = isReadyState(descriptor)
        val poolCount = countEntries(descriptor)

        val message = StringBuilder()
        TextBuilder.appendDecodedAndNumber(byteArrayOf(), 89, message, readyCount)
        Logger2.log(
            StringCodec.decode(byteArrayOf(), 209),
            TextBuilder.buildWithNumber(byteArrayOf(), 55, message, poolCount)
        )

        return readyCount + poolCount
    }

    fun addEntry(key: String, slot: NativeAdSlot) {
        Logger2.log(
            NativeStringLoader.load(byteArrayOf(), 89),
            TextBuilder.buildWithText(byteArrayOf(), 117, StringBuilder(), key)
        )

        // Duplicates are not checked, so adding the same slot twice counts it twice.
        val entries = entriesByKey.getOrPut(key) { mutableListOf() }
        entries.add(slot)
    }

    fun acquireEntry(key: String): AdLoadable? {
        val filter = AdConfigHolder.getInstance().itemFilter
        if (filter == null) {
            Logger2.log(
                NativeStringLoader.load(byteArrayOf(), 148),
                NativeStringLoader.load(byteArrayOf(), 0)
            )
            return null
        }
        // The lookup always uses type 2, the value category, whatever the key represents.
        val descriptor = filter.findItem(key, 2)
        return when {
            descriptor == null -> {
                Logger2.log(
                    NativeStringLoader.load(byteArrayOf(), 144),
                    TextBuilder.buildWithTextSuffix(byteArrayOf(), 48, StringBuilder(), key)
                )
                null
            }
            !isUsable(descriptor) -> {
                Logger2.log(
                    NativeStringLoader.load(byteArrayOf(), 65),
                    TextBuilder.buildWithText(byteArrayOf(), 159, StringBuilder(), key)
                )
                null
            }
            else -> AdTask(ViewSession(descriptor.key), descriptor)
        }
    }

    companion object {
        @JvmField
        val TAG: String = NativeStringLoader.load(byteArrayOf(), 155)

        /**
         * The default lazy mode is synchronized, so concurrent first calls still create a single
         * instance.
         */
        private val sharedInstance: AdCache by lazy {
            AdCache()
        }

        @JvmStatic
        fun getInstance(): AdCache {
            return sharedInstance
        }
    }
}
