/*
 * Integer callback that forwards the index to an empty method, so calling it does nothing.
 */
package app.assets.browser

internal object IndexNoOpHandler : (Int) -> Unit {
    override fun invoke(index: Int) {
        onIndexChanged(index)
    }

    fun onIndexChanged(index: Int) {
    }
}
