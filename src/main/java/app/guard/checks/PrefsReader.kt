@file:JvmName("PrefsReader")

package app.guard.checks

import app.core.util.Absent
import app.core.util.Present
import app.core.util.applyIf
import app.crypto.decodeBase64
import com.monitor.core.manager.impl.MonitorManager

/**
 * Returns the session value when [type] is [SourceType.SESSION] and that value is not empty,
 * otherwise the default source.
 */
fun resolveSource(type: SourceType): String {
    var source = decodeBase64(byteArrayOf(), 62)
    if (type == SourceType.SESSION) {
        applyIf(MonitorManager.getInstance().session?.midAdPos, { it.isNotEmpty() }) { source = it }
        Present(Unit)
    } else {
        Absent
    }
    return source
}
