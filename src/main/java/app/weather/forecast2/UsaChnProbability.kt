/*
 * Holds two private Doubles mapped from "chn" and "usa", which stay 0.0 when a key is absent.
 * Equals uses Double.equals, so NaN equals NaN. HashCode is 31 times the chn hash plus the usa
 * hash.
 */
package app.weather.forecast2

import com.oo.nativeutil.NativeStringLoader
import com.google.gson.annotations.SerializedName as oOOooOoo

class UsaChnProbability {
    @oOOooOoo("chn")
    private var chn: Double = 0.0

    @oOOooOoo("usa")
    private var usa: Double = 0.0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UsaChnProbability) return false
        return this.chn.equals(other.chn) &&
               this.usa.equals(other.usa)
    }

    override fun hashCode(): Int {
        var result = chn.hashCode()
        result = 31 * result + usa.hashCode()
        return result
    }

    override fun toString(): String =
        NativeStringLoader.decode(byteArrayOf(), 11) + chn +
        NativeStringLoader.decode(byteArrayOf(), 227) + usa +
        ")"
}
