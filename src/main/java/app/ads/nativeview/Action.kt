package app.ads.nativeview

/** What ViewUtils.applyAction does to a request (SHOW, which SessionController asks for a request it caches, changes nothing). */
enum class Action { CANCEL, RELEASE, UPDATE, SHOW }
