/*
 * Suspending source that hands each Span for a longitude and latitude to block.
 */
package app.config.option

interface OptionConfig {
    suspend fun streamLocations(longitude: Double, latitude: Double, block: (Span) -> Unit)
}
