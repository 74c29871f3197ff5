/*
 * Process-wide slot for one LogCallback, null until something assigns it.
 */
package logkit.error.callback

object ErrorLogCallbackHolder {
    @JvmStatic
    var callback: LogCallback? = null
}
