/*
 * Gson model that pairs a comfort Marker with an ultraviolet Label.
 */
package app.air.quality.model

import com.google.gson.annotations.SerializedName as oOOooOoo

data class Composite(
    @oOOooOoo("comfort")
    val comfort: Marker,
    @oOOooOoo("ultraviolet")
    val ultraviolet: Label
)
