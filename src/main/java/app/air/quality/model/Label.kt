/*
 * Gson model mapping a JSON object's "desc" string and float "index".
 */
package app.air.quality.model

import com.google.gson.annotations.SerializedName as oOOooOoo

data class Label(
    @oOOooOoo("desc")
    val desc: String,
    @oOOooOoo("index")
    val index: Float
)
