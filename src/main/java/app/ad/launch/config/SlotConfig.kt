/*
 * Holds launch and added limits plus four slot strings read from JSON by Gson, with zero or empty
 * defaults.
 */
package app.ad.launch.config

import com.google.gson.annotations.SerializedName as oOOooOoo

data class SlotConfig(
    @oOOooOoo("launch_max")
    var launchMax: Int = 0,
    @oOOooOoo("added_max")
    var addedMax: Int = 0,
    @oOOooOoo("slot1")
    var slot1: String = "",
    @oOOooOoo("slot2")
    var slot2: String = "",
    @oOOooOoo("slot3")
    var slot3: String = "",
    @oOOooOoo("slot4")
    var slot4: String = ""
)
