package app.assets.browser

/**
 * Integer callback that forwards the index to an empty method, so calling it does nothing.
 */
internal object ToggleNoOpHandler : (Int) -> Unit {
    override fun invoke(index: Int) {
        onToggleChanged(index)
    }

    fun onToggleChanged(index: Int) {
    }
}
