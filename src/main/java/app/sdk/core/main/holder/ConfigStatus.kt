package app.sdk.core.main.holder

/** Marks when the SDK's config was last refreshed. */
object ConfigStatus {
    @Volatile
    var refreshedAt = 0L
        private set

    fun refresh() {
        refreshedAt = System.currentTimeMillis()
    }
}
