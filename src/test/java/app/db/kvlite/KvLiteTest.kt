package app.db.kvlite

import org.junit.Assert.assertEquals
import org.junit.Test

class KvLiteTest {
    @Test
    fun rowsHashLikeTheyCompare() {
        assertEquals(1, hashSetOf(KvLite(), KvLite()).size)
    }
}
