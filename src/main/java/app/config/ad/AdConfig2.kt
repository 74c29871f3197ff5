package app.config.ad

import com.google.gson.annotations.SerializedName

/** An ad config block; [AdSceneItem] is one key/value entry of its scene lists. */
class AdConfig2 {
    var text: String? = null

    class AdSceneItem {
        @SerializedName("key")
        var key: String? = null

        @SerializedName("value")
        var value: String? = null
    }
}
