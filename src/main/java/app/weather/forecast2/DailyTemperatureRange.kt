/*
 * Gson model for one date whose avg, max and min fields have three distinct types: WindInfo,
 * WindVector and WindSample. Equality and hashing delegate to those types' own equals and
 * hashCode. All four fields are lateinit, so a record missing any key throws once it is compared,
 * hashed or printed.
 */
package app.weather.forecast2

import com.oo.nativeutil.NativeStringLoader
import app.crypto.decodeBase64
import com.google.gson.annotations.SerializedName as oOOooOoo

class DailyTemperatureRange {
    @oOOooOoo("avg")
    lateinit var avg: WindInfo
        private set

    @oOOooOoo("date")
    private lateinit var date: String

    @oOOooOoo("max")
    private lateinit var max: WindVector

    @oOOooOoo("min")
    private lateinit var min: WindSample

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DailyTemperatureRange) return false
        return this.avg == other.avg &&
               this.date == other.date &&
               this.max == other.max &&
               this.min == other.min
    }

    override fun hashCode(): Int {
        var result = avg.hashCode()
        // The hash folds in avg, date, max and min in that order, each step multiplying by 31.
        result = 31 * result + date.hashCode()
        result = 31 * result + max.hashCode()
        result = 31 * result + min.hashCode()
        return result
    }

    override fun toString(): String =
        NativeStringLoader.decode(byteArrayOf(), 19) + avg +
        NativeStringLoader.decode(byteArrayOf(), 146) + date +
        decodeBase64(byteArrayOf(), 193) + max +
        decodeBase64(byteArrayOf(), 34) + min +
        ")"
}
