package com.obroria.database

import androidx.room.Database
import androidx.room.RoomDatabase
import app.core.base.data.db.worklog.WorkLogDao
import app.core.base.data.db.worklog.WorkLogEntity
import com.oo.nativeutil.NativeStringLoader

@Database(
	entities = [WorkLogEntity::class],
	version = 1,
	exportSchema = false,
)
abstract class WorkDatabase : RoomDatabase() {
    abstract fun workDao(): WorkLogDao

    companion object {
        @JvmField
        val databaseName =
            NativeStringLoader.decodeString(byteArrayOf(), 9)
    }
}
