/*
 * Room access to the kvlite table: plain queries and writes, plus upsert, which fills zero
 * timestamps with the current time and then either updates the row found by findByKey or inserts a
 * new one. upsertAll runs upsert on each entity inside one transaction, so every row goes through
 * the same timestamp handling.
 */
package app.cache.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

/**
 * kv数据库中的dao层
 */
@Dao
abstract class KvDao {

    @Query("SELECT * FROM kvlite WHERE keys = :key LIMIT 1")
    abstract fun findByKey(key: String): KvEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(entity: KvEntity)

    /**
     * REPLACE overwrites rows with the same key as they are, without upsert's timestamp handling.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(entities: List<KvEntity>)

    @Update
    abstract fun update(entity: KvEntity)

    @Update
    abstract fun updateAll(entities: List<KvEntity>): Int

    @Delete
    abstract fun delete(entity: KvEntity): Int  // 返回删除的行数

    @Query("SELECT COUNT(*) FROM kvlite")
    abstract fun count(): Int

    /**
     * 无则新增
     * 有则更新
     * @return 返回当前插入的对象 在[update]和[insert]之间选择其一实现
     */
    @Transaction
    open fun upsert(entity: KvEntity): KvEntity {
        // 数据插入时间逻辑
        val current = System.currentTimeMillis()
        if (entity.createdAt == 0L) {
            entity.createdAt = current
        }
        // A caller's nonzero updatedAt is kept, so updating a row refreshes it only when the
        // caller resets it to 0.
        if (entity.updatedAt == 0L) {
            entity.updatedAt = current
        }
        // 开始更新
        findByKey(entity.key)?.let {
            entity.createdAt = it.createdAt  // 更新必须插入与之前一致的创建时间
            update(entity)
        } ?: insert(entity)

        // Returns the same instance passed in, now holding the timestamps that were written.
        return entity
    }

    @Transaction
    open fun upsertAll(entities: List<KvEntity>): List<KvEntity> {
        entities.forEach {
            upsert(entity = it)
        }
        return entities
    }
}
