/*
 * Gson model of five index lists. Only ultraviolet has a concrete element type, IndexInfo, and is
 * readable outside. The other four are private List<Any?> that Gson fills with generic values.
 * Equality compares each list element by element in order, and hashCode folds the five list hashes
 * with factor 31.
 */
package app.weather.forecast2

import com.oo.nativeutil.NativeStringLoader
import app.crypto.decodeBase64
import com.google.gson.annotations.SerializedName as oOOooOoo

class LifeIndexReport {
    /**
     * Elements here are whatever Gson makes for untyped JSON, such as maps or Doubles, so two
     * reports are equal only when those structures match exactly.
     */
    @oOOooOoo("carWashing")
    private lateinit var carWashing: List<Any?>

    @oOOooOoo("coldRisk")
    private lateinit var coldRisk: List<Any?>

    @oOOooOoo("comfort")
    private lateinit var comfort: List<Any?>

    @oOOooOoo("dressing")
    private lateinit var dressing: List<Any?>

    @oOOooOoo("ultraviolet")
    lateinit var ultraviolet: List<IndexInfo>
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LifeIndexReport) return false
        return this.carWashing == other.carWashing &&
               this.coldRisk == other.coldRisk &&
               this.comfort == other.comfort &&
               this.dressing == other.dressing &&
               this.ultraviolet == other.ultraviolet
    }

    override fun hashCode(): Int {
        var result = carWashing.hashCode()
        result = 31 * result + coldRisk.hashCode()
        result = 31 * result + comfort.hashCode()
        result = 31 * result + dressing.hashCode()
        result = 31 * result + ultraviolet.hashCode()
        return result
    }

    /**
     * The lists print in declaration order, each after a decoded label, with ")" closing the text.
     */
    override fun toString(): String =
        decodeBase64(byteArrayOf(), 193) + carWashing +
        NativeStringLoader.decode(byteArrayOf(), 157) + coldRisk +
        NativeStringLoader.decode(byteArrayOf(), 91) + comfort +
        decodeBase64(byteArrayOf(), 94) + dressing +
        decodeBase64(byteArrayOf(), 192) + ultraviolet +
        ")"
}
