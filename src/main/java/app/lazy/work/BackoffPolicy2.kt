package app.lazy.work

import java.io.Serializable

/** When a throttled worker last ran and whether that run succeeded; its next delay is counted from it. */
data class BackoffPolicy2(val lastTime: Long, val success: Boolean) : Serializable {
    fun getOffsetMillis() = System.currentTimeMillis() - lastTime
    fun isEnabled() = success
}
