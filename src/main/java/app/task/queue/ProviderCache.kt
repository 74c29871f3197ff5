package app.task.queue

import app.lib.base.tools.cache.holder.CacheHolder

/**
 * The scope through which a page reaches what the screen opening it handed over (a fragment, a
 * route request): the one CacheHolder store.
 */
class ProviderCache private constructor() {

    fun provider(): CacheHolder = CacheHolder.getInstance()

    companion object {
        @JvmField
        val scope = ProviderCache()
    }
}
