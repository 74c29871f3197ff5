/*
 * Gson-mapped reminder entry from a payload's reminders list. Every field is nullable, so absent
 * keys deserialize to null. The time string is kept alongside the separate hour and minute values.
 */
package com.vellafen.component.base.notification

import android.support.util._4j9iP
import com.google.gson.annotations.SerializedName

data class ReminderItem(
    @SerializedName("notificationId")
    val notificationId: String? = null,
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("dayOfMonth")
    val dayOfMonth: Int? = null,
    @SerializedName("time")
    val time: String? = null,
    @SerializedName("hour")
    val hour: Int? = null,
    @SerializedName("minute")
    val minute: Int? = null,
    @SerializedName("note")
    val note: String? = null
) {
    companion object {
        init {
            // Native initialisation for this class
            _4j9iP.classes4Init0(2)
        }
    }
}
