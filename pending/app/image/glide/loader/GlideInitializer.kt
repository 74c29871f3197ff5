package app.image.glide.loader

import android.app.Application
import android.content.Context
import app.image.core.bitmap.loader.ImageLoaderHolder
import app.startup2.AppInitializerContract
import app.image.core.startup2.contract.Priority

class GlideInitializer : AppInitializerContract {
    override fun getPriority(): Int = Priority.Default.priority()

    override fun onFrameworkInit(application: Application, main: Boolean) {}

    override fun initialize(
        application: Application,
        context: Context,
        main: Boolean
    ) {
        if (!main) return
        ImageLoaderHolder.instance.loader = GlideImageLoader()
    }

    override fun onAppForeground(application: Application) {}

    override fun onAppBackground(application: Application) {}

    override fun onMemoryLevel(application: Application, level: Int) {}
}
