/*
 * Gson-mapped payload for opening notifications. Every field is nullable and defaults to null, so
 * missing JSON keys stay null instead of failing.
 */
package com.vellafen.component.base.notification

import android.support.util._4j9iP
import com.google.gson.annotations.SerializedName

data class OpenNotificationsPayload(
    @SerializedName("source")
    val source: String? = null,
    @SerializedName("enabled")
    val enabled: Boolean? = null,
    @SerializedName("reminders")
    val reminders: List<ReminderItem>? = null
) {
    companion object {
        init {
            // Native initialisation for this class
            _4j9iP.classes4Init0(0)
        }
    }
}
