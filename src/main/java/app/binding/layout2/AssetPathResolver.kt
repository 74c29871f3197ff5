package app.binding.layout2

import android.content.Context
import java.io.File

/** The ad cache's base folder: the app's files folder, the external one where that is missing; refresh makes it. */
class AssetPathResolver private constructor() {
    var basePath: String = ""
        private set

    fun setBasePath(context: Context) { basePath = app.assetloader.AssetPathResolver.getFilesDirPath(context) }

    fun applyFallback(context: Context) {
        if (!app.assetloader.AssetPathResolver.isDirectory(basePath)) basePath = app.assetloader.AssetPathResolver.getExternalFilesDirPath(context)
    }

    fun refresh() { if (basePath.isNotEmpty()) File(basePath).mkdirs() }

    companion object {
        private val instance = AssetPathResolver()

        @JvmStatic
        fun getInstance(): AssetPathResolver = instance
    }
}
