package app.update.dialog

/** An offered update: where it is got ([type] 0 download, 1 the app's market page, 2 a web page) and whether it is forced. */
class UpdateTask(val url: String, val type: Int, val isEnabled: Boolean)
