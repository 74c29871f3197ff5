/*
 * Non-null reminder record that holds a trigger time and a repeat interval in milliseconds, plus a
 * title and content.
 */
package com.vellafen.component.base.notification

import android.support.util._4j9iP

data class StoredReminder(
    val reminderId: String,
    val enabled: Boolean,
    val triggerAtMillis: Long,
    val intervalMillis: Long,
    val title: String,
    val content: String
) {
    /**
     * The key is the reminderId itself, so reminders that share an id also share a key.
     */
    fun reminderKey(): String = reminderId

    companion object {
        init {
            // Native initialisation for this class
            _4j9iP.classes4Init0(1)
        }
    }
}
