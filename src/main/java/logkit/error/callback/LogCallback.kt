/*
 * Contract for receiving an error tag with its exception, both nullable.
 */
package logkit.error.callback

interface LogCallback {
    fun e(tag: String?, thr: Exception?)
}
