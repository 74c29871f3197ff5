package app.cache.room.keys.common.defs

import app.cache.room.CacheEntryStore

/** Keys of the counts kept in [CacheEntryStore]. */
object CacheKeys {
    fun headerKey(): String = CacheEntryStore.buildKey("count", "header")

    fun categoryKey(): String = CacheEntryStore.buildKey("count", "category")

    fun detailKey(): String = CacheEntryStore.buildKey("count", "detail")

    fun reportKey(): String = CacheEntryStore.buildKey("count", "report")

    fun reportTotalKey(): String = CacheEntryStore.buildKey("count", "report", "total")

    fun ratingKey(): String = CacheEntryStore.buildKey("count", "rating")
}
