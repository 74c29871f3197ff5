package app.names.resolve

import app.json.mapping.annotation.JsonKey

data class DelayRank(
    @JsonKey("rank") val rank: String,
    @JsonKey("delay") val delay: String
)
