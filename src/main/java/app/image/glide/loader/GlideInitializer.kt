/*
 * Installs a GlideImageLoader as ImageLoader.instance.cachedValue when the app attaches in its
 * main process; the other lifecycle hooks do nothing.
 */
package app.image.glide.loader

import android.app.Application
import android.content.Context
import app.image.bitmap.loader.ImageLoader
import app.startup2.AppInitializerContract
import app.startup2.StartupPriority as Priority

class GlideInitializer : AppInitializerContract {
    override val priority: Int get() = Priority.Default.priority()

    override fun onCreate(application: Application, main: Boolean) {}

    override fun onAttach(
        application: Application,
        context: Context,
        main: Boolean
    ) {
        // Other processes return here, so this initializer leaves cachedValue untouched in them.
        if (!main) return
        ImageLoader.instance.cachedValue = GlideImageLoader()
    }

    fun onAppForeground(application: Application) {}

    override fun onBackground(application: Application) {}

    override fun onTrimMemory(application: Application, level: Int) {}
}
