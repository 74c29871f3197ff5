/*
 * Integer callback that forwards the index to an empty method, so calling it does nothing.
 */
package app.assets.browser

internal object SelectionNoOpHandler : (Int) -> Unit {
    override fun invoke(index: Int) {
        onSelectionChanged(index)
    }

    fun onSelectionChanged(index: Int) {
    }
}
