/*
 * Shared coroutine scopes, one per dispatcher; SupervisorJob keeps one child's failure from
 * cancelling its siblings.
 */
package app.core.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object AppScopes {
    val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val defaultScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    val mainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
}
