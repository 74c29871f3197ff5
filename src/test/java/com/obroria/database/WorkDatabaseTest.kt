/*
 * Builds WorkDatabase in memory on the test application and checks that the work_log table exists
 * and is empty, and that getting the DAO and closing the database do not throw.
 */
package com.obroria.database

import androidx.room.Room
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WorkDatabaseTest {
    @Test
    fun opensWithTheWorkLogTable() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), WorkDatabase::class.java)
            .allowMainThreadQueries().build()
        // A raw query on the open helper checks the table by name, so a missing work_log fails
        // with an SQL error before any assertion runs.
        db.openHelper.writableDatabase.query("SELECT count(*) FROM work_log").use {
            it.moveToFirst()
            assertEquals(0, it.getInt(0))
        }
        db.workDao()
        db.close()
    }
}
