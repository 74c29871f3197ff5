/*
 * Tests KvDao's upsert against an in-memory subclass that keeps rows in a HashMap keyed by entity
 * key. That leaves only the upsert logic itself coming from KvDao.
 */
package app.cache.room

import org.junit.Assert.assertEquals
import org.junit.Test

class KvDaoTest {
    private class MapDao : KvDao() {
        val rows = HashMap<String, KvEntity>()
        override fun findByKey(key: String) = rows[key]
        override fun insert(entity: KvEntity) { rows[entity.key] = entity }
        override fun insertAll(entities: List<KvEntity>) = entities.forEach { insert(it) }
        override fun update(entity: KvEntity) { rows[entity.key] = entity }
        override fun updateAll(entities: List<KvEntity>): Int { entities.forEach { update(it) }; return entities.size }
        override fun delete(entity: KvEntity): Int = if (rows.remove(entity.key) != null) 1 else 0
        override fun count() = rows.size
    }

    @Test
    fun upsertKeepsTheFirstCreationTime() {
        val dao = MapDao()
        dao.upsert(KvEntity("k", "a", createdAt = 100L, updatedAt = 100L))
        // The second upsert with the same key returns an entity that keeps createdAt 100 from the
        // first row, while the stored text becomes "b" and the map still holds one row.
        val second = dao.upsert(KvEntity("k", "b", createdAt = 500L, updatedAt = 500L))
        assertEquals(100L, second.createdAt)
        assertEquals("b", dao.findByKey("k")!!.text1)
        assertEquals(1, dao.count())
    }
}
