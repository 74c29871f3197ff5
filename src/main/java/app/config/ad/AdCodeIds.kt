/*
 * Holds ad code identifiers that Gson fills from same-named JSON keys; an absent key leaves its
 * property as an empty string.
 */
package app.config.ad

import com.google.gson.annotations.SerializedName as JsonKey

class AdCodeIds {
    @JsonKey("interstitialCodeId")
    var interstitialCodeId: String = ""

    @JsonKey("preAdCodeId")
    var preAdCodeId: String = ""

    @JsonKey("excitingAdCodeId")
    var excitingAdCodeId: String = ""  // 激励代码

    @JsonKey("bannerCodeId")
    var bannerCodeId: String = ""

    @JsonKey("minAdCodeId")
    var minAdCodeId: String = ""

    @JsonKey("sdkAppid")
    var sdkAppid: String = ""
}
