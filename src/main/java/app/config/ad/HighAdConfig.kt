/*
 * Gson-mapped settings for high ad scenes: a nullable list of AdConfig2 scene items and three
 * string settings, where minInterval and highAdFas default to decoded text and maxInterval
 * defaults to empty.
 */
package app.config.ad

import app.crypto.decodeBase64
import com.google.gson.annotations.SerializedName as oOOooOoo

class HighAdConfig {
    @oOOooOoo("highAdStyle")
    var highAdStyle: MutableList<AdConfig2.AdSceneItem>? = null

    @oOOooOoo("minInterval")
    var minInterval: String? = decodeBase64(byteArrayOf(), 52)

    @oOOooOoo("maxInterval")
    var maxInterval: String? = ""

    @oOOooOoo("highAdFas")
    var highAdFas: String = decodeBase64(byteArrayOf(), 63)
}
