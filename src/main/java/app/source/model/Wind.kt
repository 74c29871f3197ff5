/*
 * Holds wind speed and direction as doubles that Gson reads from JSON. Both default to 0.0 and can
 * be read publicly but written only inside the class.
 */
package app.source.model

import com.google.gson.annotations.SerializedName
import app.util.text.builder.StringBuilderUtil
import app.crypto.TextDecoder
import com.oo.nativeutil.NativeStringLoader

class Wind
{
    @SerializedName("speed")
    var speed: Double = 0.0
        private set
    @SerializedName("direction")
    var direction: Double = 0.0
        private set

    override fun equals(other: Any?): Boolean
    {
        if(this === other) { return true; }
        if(other !is Wind) { return false; }
        // Boxed comparison: NaN equals NaN, 0.0 differs from -0.0
        if(!direction.equals(other.direction)) { return false; }
        return speed.equals(other.speed)
    }
    override fun hashCode(): Int
    {
        // Double.hashCode is derived from the bit pattern, which keeps it consistent with the
        // boxed equals above. For example, direction 0.0 and speed 0.0 hash to 0.
        return (direction.hashCode() * 31) + speed.hashCode()
    }
    override fun toString(): String
    {
        val p: java.lang.StringBuilder = java.lang.StringBuilder()
        p.append(NativeStringLoader.decode(byteArrayOf(), 14))
        // The output lists direction before speed, the same order in which equals compares them.
        p.append(direction)
        p.append(TextDecoder.decode(byteArrayOf(), 106))
        // Appends speed and the closing ')' and returns the text.
        return StringBuilderUtil.appendDoubleAndBuild(p, speed, ')')
    }
}
