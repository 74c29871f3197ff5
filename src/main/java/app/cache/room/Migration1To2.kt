/*
 * Upgrades the schema from version 1 to 2 by running, as one SQL statement, the string returned by
 * oo00O0o0.oo00O0o0.
 */
package app.cache.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.crypto.oo00O0o0

/**
 * 数据库大版本升级语句
 */
@Suppress("ClassName")
class Migration1To2 : Migration(
    1,
    2,
) {

    override
    fun migrate(database: SupportSQLiteDatabase) {

        val correct =
            oo00O0o0.oo00O0o0(byteArrayOf(), 122)
        database.execSQL(correct)
    }

}
