package app.assets.browser

/**
 * Returns the given String unchanged, typed as a CharSequence.
 */
internal object StringIdentityFormatter : (String) -> CharSequence {
    override fun invoke(value: String): CharSequence {
        return value
    }
}
