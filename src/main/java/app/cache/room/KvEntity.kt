/*
 * Row of the kvlite table keyed by a unique string, holding one nullable text, an Int, a Long and
 * two millisecond timestamps. int1 also serves as a boolean: it is written as 1 or 0 and read as
 * true for any nonzero value.
 */
package app.cache.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 统一使用基本数据类型
 * String + 数字 + 布尔
 */
@Entity(
    tableName = "kvlite"
)
data class KvEntity(
    @PrimaryKey
    @ColumnInfo(name = "keys")
    val key: String,
    @ColumnInfo(name = "text1", defaultValue = "''")
    var text1: String? = null,
    @ColumnInfo(name = "int1", defaultValue = "0")
    var int1: Int = 0,
    @ColumnInfo(name = "int2", defaultValue = "0")
    var int2: Long = 0,
    @ColumnInfo(name = "created_at", defaultValue = "0")
    var createdAt: Long = 0,
    @ColumnInfo(name = "update_at", defaultValue = "0")
    var updatedAt: Long = 0,
) {
    // 映射扩展字段
    fun setInt1FromBoolean(value: Boolean) {
        int1 = if (value) 1 else 0
    }
    fun isInt1(): Boolean {
        return int1 != 0
    }
}
