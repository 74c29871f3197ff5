/*
 * Two fixed answers to the four-switch flag contract live here: one implementation returns true
 * for every switch, the other false. The companion builds each lazily and shares it. current()
 * returns the all-off instance, so isEnabled, which mirrors the first switch, reports false.
 */
package app.flags

interface FeatureFlags {
    fun isFeatureOne(): Boolean
    fun isFeatureTwo(): Boolean
    fun isFeatureThree(): Boolean
    fun isFeatureFour(): Boolean
    fun isEnabled(): Boolean = isFeatureOne()

    companion object FeatureFlagsHolder {
        // Each instance is built on first access and then reused; current() never touches
        // enabledFlags.
        val enabledFlags: FeatureFlags by lazy { EnabledFeatureFlags() }
        val disabledFlags: FeatureFlags by lazy { DisabledFeatureFlags() }

        /** The flags this build runs with: none is turned on. */
        fun current(): FeatureFlags = disabledFlags
    }

    class EnabledFeatureFlags : FeatureFlags {
        override fun isFeatureOne(): Boolean = true
        override fun isFeatureTwo(): Boolean = true
        override fun isFeatureThree(): Boolean = true
        override fun isFeatureFour(): Boolean = true
    }

    class DisabledFeatureFlags : FeatureFlags {
        override fun isFeatureOne(): Boolean = false
        override fun isFeatureTwo(): Boolean = false
        override fun isFeatureThree(): Boolean = false
        override fun isFeatureFour(): Boolean = false
    }
}
