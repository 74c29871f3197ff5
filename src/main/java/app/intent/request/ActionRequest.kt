/*
 * Bundles an action's target package and class, destination, Intent, task flag, data and extra
 * into one value.
 */
package app.intent.request

import android.content.Intent

/**
 * Only consumed is a var and starts false, so it is the one field that can change after
 * construction.
 */
data class ActionRequest(
    val packageName: String,
    val className: String,
    val action: String,
    val destination: KeyValuePair,
    val intent: Intent,
    val newTask: Boolean,
    val data: String,
    val extra: String,
    var consumed: Boolean = false
)
