/*
 * Holds a date, a label and an index as a value type. Its equality and hash come from those three
 * constructor properties only, while a mutable count rides along outside that identity.
 */
package app.weather.model

import app.crypto.StringDecoder
import app.util.text.builder.StringBuilderUtil
import com.oo.nativeutil.NativeStringLoader
import java.util.Date

class DatedLabel(
    val date: Date,
    val label: String,
    val index: Int
) {
     /**
      * Mutable and left out of equals and hashCode, so changing it never moves an instance within
      * a hash set or map.
      */
     var count = 0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DatedLabel) return false

        if (date != other.date) return false
        if (label != other.label) return false
        if (index != other.index) return false

        return true
    }
    override fun toString(): String {
        return StringBuilderUtil.appendIntAndChar(
            StringBuilder()
                .append(StringDecoder.decodeBase64(byteArrayOf(), 46))
                .append(date).append(NativeStringLoader.load(byteArrayOf(), 253))
                .append(label)
                .append(StringDecoder.decodeBase64(byteArrayOf(), 4)), index, ')'
        )
    }

    /**
     * Seeds with the date hash times 31, folds the label in through the helper, then adds the
     * index, covering the same fields equals checks.
     */
    override fun hashCode(): Int {
        var result = date.hashCode() * 31
        result = StringBuilderUtil.hashStringStep(label, result, 31)
        return index.hashCode() + result
    }
    /**
     * Defaults to the current moment, so two instances built this way at different milliseconds
     * are unequal.
     */
    constructor() : this(Date(), "", 0)
}
