/*
 * Holds a place's name, region, country, time zone and coordinates.
 */
package app.geo

data class GeoPlace(
    val name: String = "",
    val region: String = "",
    val country: String = "",
    val timeZone: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0
) {
    /**
     * This is declared outside the constructor, so equals, hashCode, toString and copy ignore it.
     */
    var index = 0
}
