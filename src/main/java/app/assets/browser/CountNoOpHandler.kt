/*
 * Integer callback that forwards the index to an empty method, so calling it does nothing.
 */
package app.assets.browser

internal object CountNoOpHandler : (Int) -> Unit {
    override fun invoke(index: Int) {
        onCountChanged(index)
    }

    fun onCountChanged(index: Int) {
    }
}
