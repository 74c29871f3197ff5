package app.async.launch.crypto3

import app.crypto3.AppContextHolder
import app.network.util.NetworkUtils

/** Whether the network is up; ClientFactory's cache rule stretches the cache's life while it is not. */
object AdManagerBase {
    fun isEnabled(): Boolean = NetworkUtils.isConnected(AppContextHolder.getContext())
}
