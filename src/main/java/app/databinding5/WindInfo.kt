/*
 * Holds a named wind reading with a speed and a direction, defaulting to an empty name and zero
 * values.
 */
package app.databinding5

data class WindInfo(
    val name: String = "",
    val windSpeed: Double = 0.0,
    val windDirection: Double = 0.0,
)
