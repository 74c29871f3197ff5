package app.databinding9.active

/** Hears each expiry time (in seconds) an [ActiveItemRef] hands out. */
interface TickListener {
    fun onTick(expiry: Long)
}
