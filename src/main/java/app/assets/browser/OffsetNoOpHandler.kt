/*
 * Integer callback that forwards the index to an empty method, so calling it does nothing.
 */
package app.assets.browser

internal object OffsetNoOpHandler : (Int) -> Unit {
    override fun invoke(index: Int) {
        onOffsetChanged(index)
    }

    fun onOffsetChanged(index: Int) {
    }
}
