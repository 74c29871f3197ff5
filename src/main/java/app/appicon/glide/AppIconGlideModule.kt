/*
 * Adds two icon loaders to Glide's registry: one turns an AppIconKey into an InputStream, the
 * other an AppIconModel into a Drawable. It then passes option setup and component registration to
 * a delegate module held in the companion object, if one is set.
 */
package app.appicon.glide

import android.content.Context
import android.graphics.drawable.Drawable
import app.icon.loader.AppIconKey
import app.icon.loader.AppIconLoader
import app.icon.loader.AppIconLoader2
import app.icon.loader.AppIconModel
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream

/**
 * Registers the app icon loaders and forwards every call to an optional [delegate].
 */
class AppIconGlideModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        delegate?.applyOptions(context, builder)
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // The drawable factory gets the application context rather than the context Glide passed
        // in, so the factory never holds a narrower context than the app's.
        val appContext: Context = context.applicationContext
        registry.append(AppIconKey::class.java, InputStream::class.java, AppIconLoader.Factory())
        registry.append(
            AppIconModel::class.java, Drawable::class.java, AppIconLoader2.AppIconLoaderFactory(
                appContext
            )
        )
        // The delegate runs after both appends, so any loader it appends for the same model and
        // data classes is tried after these.
        delegate?.registerComponents(context, glide, registry)
    }

    companion object {
        /**
         * Glide calls applyOptions and registerComponents while it initialises, so the delegate
         * must be assigned before then to take part.
         */
        @JvmStatic
        var delegate: AppGlideModule? = null
    }
}
