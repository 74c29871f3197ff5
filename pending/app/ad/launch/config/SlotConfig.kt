package app.ad.launch.config

import o00o0oO0.o00OOoo.oOOooOoo.oo00O0o0.oOOooOoo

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
