package app.config.ad

import app.crypto.decodeBase64
import o00o0oO0.o00OOoo.oOOooOoo.oo00O0o0.oOOooOoo

class HighAdConfig {
    @oOOooOoo("highAdStyle")
    var highAdStyle: MutableList<AdManagerBase.AdSceneItem>? = null

    @oOOooOoo("minInterval")
    var minInterval: String? = decodeBase64(byteArrayOf(), 52)

    @oOOooOoo("maxInterval")
    var maxInterval: String? = ""

    @oOOooOoo("highAdFas")
    var highAdFas: String = decodeBase64(byteArrayOf(), 63)
}
