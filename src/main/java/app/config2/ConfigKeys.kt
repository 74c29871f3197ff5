package app.config2

/** Keys of [ConfigLoader.configs]. */
object ConfigKeys {
    // Whether screens keep the system font scale (a provider's config sets it; absent means keep).
    const val key = "keepSystemFontSize"
}
