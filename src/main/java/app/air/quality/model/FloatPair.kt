/*
 * Gson model holding two floats read from JSON keys "chn" and "usa".
 */
package app.air.quality.model

import com.google.gson.annotations.SerializedName as oOOooOoo

data class FloatPair(
    @oOOooOoo("chn")
    val chn: Float,
    @oOOooOoo("usa")
    val usa: Float
)
