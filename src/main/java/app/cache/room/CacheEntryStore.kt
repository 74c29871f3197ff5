package app.cache.room

import androidx.room.Room
import app.util.common.AppContext
import com.obroria.database.KvDatabase
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/** Long and boolean values kept as rows of the kv database (the value in int2). */
object CacheEntryStore {
    private val database by lazy {
        Room.databaseBuilder(AppContext.application, KvDatabase::class.java, "kvlite.db").build()
    }
    private val entryDao by lazy { EntryDao(database.kvDao()) }

    fun getDao(): EntryDao = entryDao

    fun buildKey(vararg parts: String): String = parts.joinToString("_")

    class EntryDao(private val kvDao: KvDao) {
        fun getLong(key: String, default: Long): Single<Long> =
            Single.fromCallable { kvDao.findByKey(key)?.int2 ?: default }.subscribeOn(Schedulers.io())

        fun putLong(key: String, value: Long): Single<KvEntity> =
            Single.fromCallable { kvDao.upsert(KvEntity(key, int2 = value)) }.subscribeOn(Schedulers.io())

        fun getBoolean(key: String, default: Boolean): Single<Boolean> =
            Single.fromCallable { kvDao.findByKey(key)?.isInt1() ?: default }.subscribeOn(Schedulers.io())

        fun putBoolean(key: String, value: Boolean): Single<KvEntity> =
            Single.fromCallable { kvDao.upsert(KvEntity(key).apply { setInt1FromBoolean(value) }) }.subscribeOn(Schedulers.io())
    }
}
