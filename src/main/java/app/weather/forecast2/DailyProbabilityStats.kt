/*
 * Daily statistics record mapped by Gson from "avg", "date", "max", "min" and "probability", of
 * which only avg and probability are readable outside. Gson can use the no-argument constructor,
 * so the four Doubles keep 0.0 when their key is absent. Date is lateinit, and equals, hashCode
 * and toString throw if it was never set.
 */
package app.weather.forecast2

import com.oo.nativeutil.NativeStringLoader
import app.crypto.decodeBase64
import com.google.gson.annotations.SerializedName as oOOooOoo

class DailyProbabilityStats {
    @oOOooOoo("avg")
    var avg: Double = 0.0
        private set

    @oOOooOoo("date")
    private lateinit var date: String

    @oOOooOoo("max")
    private var max: Double = 0.0

    @oOOooOoo("min")
    private var min: Double = 0.0

    @oOOooOoo("probability")
    var probability: Double = 0.0
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DailyProbabilityStats) return false
        // Calling equals() boxes each Double, so NaN matches NaN and 0.0 differs from -0.0, which
        // agrees with Double.hashCode below.
        return this.avg.equals(other.avg) &&
               this.date == other.date &&
               this.max.equals(other.max) &&
               this.min.equals(other.min) &&
               this.probability.equals(other.probability)
    }

    override fun hashCode(): Int {
        var result = avg.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + max.hashCode()
        result = 31 * result + min.hashCode()
        result = 31 * result + probability.hashCode()
        return result
    }

    /**
     * Each field value follows a decoded label, in declaration order, and the text ends with ")".
     */
    override fun toString(): String =
        NativeStringLoader.decode(byteArrayOf(), 146) + avg +
        NativeStringLoader.decode(byteArrayOf(), 47) + date +
        decodeBase64(byteArrayOf(), 111) + max +
        decodeBase64(byteArrayOf(), 220) + min +
        NativeStringLoader.decode(byteArrayOf(), 118) + probability +
        ")"
}
