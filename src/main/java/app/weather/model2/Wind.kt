/*
 * Gson-mapped wind reading pairing a datetime string with a double direction and speed.
 */
package app.weather.model2

import com.google.gson.annotations.SerializedName as oOOooOoo

data class Wind (
    @oOOooOoo("datetime")
    val datetime: String,
    @oOOooOoo("direction")
    val direction: Double,
    @oOOooOoo("speed")
    val speed: Double
)
