/*
 * Gson-mapped pair of rank and delay strings, both kept unparsed.
 */
package app.names.resolve

import com.google.gson.annotations.SerializedName as JsonKey

data class DelayRank(
    @JsonKey("rank") val rank: String,
    @JsonKey("delay") val delay: String
)
