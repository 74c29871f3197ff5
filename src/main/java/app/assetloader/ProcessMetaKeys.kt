package app.assetloader

import app.base.common.AppContextHolder

/** Meta-data keys of the app, qualified by its package name. */
object ProcessMetaKeys {
    fun buildMetaDataKey(name: String): String = AppContextHolder.getApplication().packageName + "." + name
}
