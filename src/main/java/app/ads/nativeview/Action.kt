package app.ads.nativeview

/** What ViewUtils.applyAction does to a request. */
enum class Action { CANCEL, RELEASE, UPDATE }
