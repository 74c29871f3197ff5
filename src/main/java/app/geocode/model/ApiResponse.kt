/*
 * Generic Gson envelope for a JSON reply: only unit and result can be read from outside, and the
 * other metadata is parsed but kept private.
 */
package app.geocode.model

import com.google.gson.annotations.SerializedName

// 顶层响应模型
class ApiResponse<T> {

    @SerializedName("status")
    private val status: String = ""

    @SerializedName("apiVersion")
    private val apiVersion: String = ""

    @SerializedName("apiStatus")
    private val apiStatus: String = ""

    @SerializedName("lang")
    private val lang: String = ""

    @SerializedName("unit")
    val unit: String = ""

    @SerializedName("")
    private val code: Int = 0

    @SerializedName("timeZone")
    private val timeZone: String = ""

    @SerializedName("serverTime")
    private val serverTime: Long = 0

    @SerializedName("location")
    private val location: FloatArray = floatArrayOf(0f, 0f)

    /**
     * This stays null when the payload has no result key. Gson needs the full generic type, such
     * as a TypeToken, to build T rather than a map.
     */
    @SerializedName("result")
    var result: T? = null

}
