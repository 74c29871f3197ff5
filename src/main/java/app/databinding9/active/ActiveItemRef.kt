package app.databinding9.active

/** The service that tells the countdown its expiry time (in seconds) and hears its progress. */
interface ActiveItemRef {
    suspend fun awaitRemaining(): Long

    fun attach(listener: TickListener)

    fun reportProgress(current: Int, total: Int)
}
