package app.config.ad

import com.google.gson.annotations.SerializedName

/** An ad config block; [AdSceneItem] is one key/value entry of its scene lists. */
class AdConfig2 {
    var text: String? = null

    // Intervals in seconds (-1: not set), each compared with the time since the first launch.
    var createdMillis: Long = -1L
    var lastShownMillis: Long = -1L
    var lastUpdateMillis: Long = -1L
    var lastClickMillis: Long = -1L
    var firstSeenMillis: Long = -1L
    var lastCloseMillis: Long = -1L

    var index: Int = 0
    var depth: Int = 0
    var depth2: Int = 0

    var title: String? = null
    var subtitle: String? = null
    var suffix: String? = null
    var name: String? = null
    var id: String? = null
    var kind: String? = null
    var rating: String? = null
    var reportName: String? = null
    var tagName: String? = null
    var detailA: String? = null
    var detailD: String? = null
    var detailE: String? = null

    var headerLabels: List<AdSceneItem>? = null
    var categoryLabels: List<AdSceneItem>? = null
    var detailLabels: List<AdSceneItem>? = null
    var reportLabels: List<AdSceneItem>? = null
    var ratingLabels: List<AdSceneItem>? = null
    var tagLabels: List<AdSceneItem>? = null

    class AdSceneItem {
        @SerializedName("key")
        var key: String? = null

        @SerializedName("value")
        var value: String? = null
    }
}
