/*
 * Listener told when some page object pauses and when it resumes.
 */
package app.callback

interface PageCallback {
    fun onPaused(page: Any)
    fun onResumed(page: Any)
}
