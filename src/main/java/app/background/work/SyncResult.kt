package app.background.work

import java.io.Serializable

/** When a sync ran and whether it got its data; the sync tasks keep the last one to time their next run. */
data class SyncResult(val timeMillis: Long, val success: Boolean) : Serializable
