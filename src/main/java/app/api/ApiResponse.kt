/*
 * Holds the response envelope that Gson fills from JSON: status, API version and status, language,
 * unit, scale, time zone, server time and location, with the payload of generic type T in result.
 */
package app.api

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and keys missing from the JSON keep these values.
 */
class ApiResponse<T>(
    // <T> es el tipo genérico
    @SerializedName("status")
    var status: String = "",
    @SerializedName("apiVersion")
    var apiVersion: String = "",
    @SerializedName("apiStatus")
    var apiStatus: String = "",
    @SerializedName("lang")
    var language: String = "",
    @SerializedName("unit")
    var unit: String = "",
    @SerializedName("")
    var scale: Int = 0,
    @SerializedName("timeZone")
    var timeZone: String = "",
    @SerializedName("serverTime")
    var serverTime: Long = 0,
    @SerializedName("location")
    var location: FloatArray = floatArrayOf(0.0f, 0.0f),
    // Es el resultado de la API de tipo T.
    @SerializedName("result")
    var result: T? = null,
)
