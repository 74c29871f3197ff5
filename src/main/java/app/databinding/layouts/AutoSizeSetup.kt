/*
 * Configures the AutoSize singleton by installing AdaptListener and registering activity classes,
 * looked up by name, that AutoSize should skip.
 */
package app.databinding.layouts

import me.jessyan.autosize.AutoSizeConfig

object AutoSizeSetup {

    private fun setupAdaptListener() {
        AutoSizeConfig.getInstance().setOnAdaptListener(AdaptListener())
    }

    // Classes that cannot be loaded map to null
    private fun loadAdaptClasses(): List<Class<*>?> {
        return cancelAdaptClassNames().map { name ->
            try {
                // A name that fails to load with an Exception becomes null and is dropped before
                // registration, so one bad name does not stop the rest.
                Class.forName(name)
            } catch (e: Exception) {
                null
            }
        }
    }

    private fun addCancelAdaptClasses() {
        loadAdaptClasses().filterNotNull().forEach { clazz ->
            AutoSizeConfig.getInstance().externalAdaptManager.addCancelAdaptOfActivity(clazz)
        }
    }

    // Names of activities excluded from AutoSize adaptation
    private fun cancelAdaptClassNames(): List<String> {
        // An empty list means no activity is excluded.
        return listOf()
    }

    /**
     * AdaptManager.adapt calls this; each call installs a new listener.
     */
    fun init() {
        setupAdaptListener()
        addCancelAdaptClasses()
    }
}
