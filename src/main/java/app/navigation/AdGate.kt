package app.navigation

import app.config4.ConfigStore

object AdGate {
    fun isBlockedRegion(): Boolean = ConfigStore.getInstance().isBlockedRegion()
}
