/*
 * Holds "chn" and "usa" Doubles that Gson sets and callers can read but not write. Equality is per
 * field via Double.equals, so NaN matches NaN and 0.0 differs from -0.0. The hash weights chn by
 * 31.
 */
package app.weather.forecast2

import com.oo.nativeutil.NativeStringLoader
import com.google.gson.annotations.SerializedName as oOOooOoo

class UsaChnRates {
    @oOOooOoo("chn")
    var chn: Double = 0.0
        private set

    @oOOooOoo("usa")
    var usa: Double = 0.0
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UsaChnRates) return false
        return this.chn.equals(other.chn) &&
               this.usa.equals(other.usa)
    }

    override fun hashCode(): Int {
        var result = chn.hashCode()
        result = 31 * result + usa.hashCode()
        return result
    }

    override fun toString(): String =
        NativeStringLoader.decode(byteArrayOf(), 205) + chn +
        NativeStringLoader.decode(byteArrayOf(), 188) + usa +
        ")"
}
