/*
 * Gson reads the JSON "value" number into this single property.
 */
package app.air.quality.model

import com.google.gson.annotations.SerializedName

data class AqiLevel(
    @SerializedName("value")
    val value: Double
)
