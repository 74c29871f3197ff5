package app.navigation.router

import com.alibaba.android.arouter.facade.template.IProvider

/** The routed service that finds the local assets for a page's default address. */
interface AssetPathResolver : IProvider {
    fun resolve(url: String): AdCache?
}
