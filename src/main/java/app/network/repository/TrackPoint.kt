/*
 * Holds one location sample: a coordinate, a step count, a force flag and a start time in whole
 * epoch seconds, for example 1700000000123 ms becoming 1700000000. Gson maps each field under the
 * name given through the aliased SerializedName annotation.
 */
package app.network.repository

import app.crypto.decodeBase64
import com.oo.nativeutil.NativeStringLoader
import com.google.gson.annotations.SerializedName as oOOooOoo

// 位置轨迹点实体类
data class TrackPoint(
    @oOOooOoo("longitude") val longitude: Double,
    @oOOooOoo("latitude") val latitude: Double,
    @oOOooOoo("steps") var steps: Int = 1,
    @oOOooOoo("force") val force: Boolean = false,
    @oOOooOoo("begin") var begin: Long = System.currentTimeMillis() / 1000
) {
    /**
     * Builds the text from decoded label fragments, each followed by one field in declaration
     * order, and ends with ')'.
     */
    override fun toString(): String {
        return StringBuilder()
            .append(decodeBase64(byteArrayOf(), 176)).append(longitude)
            .append(NativeStringLoader.decodeString(byteArrayOf(), 150)).append(latitude)
            .append(NativeStringLoader.decodeString(byteArrayOf(), 215)).append(steps)
            .append(NativeStringLoader.decodeString(byteArrayOf(), 166)).append(force)
            .append(decodeBase64(byteArrayOf(), 101))
            .append(begin).append(')')
            .toString()
    }
}
