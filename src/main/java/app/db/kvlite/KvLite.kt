package app.db.kvlite

import androidx.room.Entity
import app.util.text.builder.StringBuilderUtil
import com.oo.nativeutil.NativeStringLoader

@Entity(tableName = "kvlite")
class KvLite {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KvLite) return false

        return true
    }
    override fun hashCode(): Int {
        // 所有实例彼此相等，哈希值相同
        return 0
    }
    override fun toString(): String = buildString {
        StringBuilderUtil.appendStringField(byteArrayOf(), 19, this, null)
        StringBuilderUtil.appendObjectField(byteArrayOf(), 182, this, null)
        StringBuilderUtil.appendIntField(byteArrayOf(), 99, this, 0)
        StringBuilderUtil.appendLongField(byteArrayOf(), 59, this, 0L)
        StringBuilderUtil.appendLongField(byteArrayOf(), 217, this, 0L)
        append(NativeStringLoader.decode(byteArrayOf(), 12))
        append(0L)
        append(')')
    }
}
