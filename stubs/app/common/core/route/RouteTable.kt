// Stand-in for DRouter's RouterStore (com.didi.drouter.store.RouterStore), named as its callers name it; no registry serves DRouter.
package app.common.core.route

import android.app.Activity
import android.net.Uri
import app.navigation.core.route.RouteEntry
import com.didi.drouter.annotation.Service

object RouteTable {
    /** The classes marked @Service, as DRouter's build plugin lists them. */
    private val serviceClassNames = listOf(
        "app.router.impl.AppRouterService",
        "app.service.provider.ServiceProvider2",
        "app.service.provider2.IdentityServiceImpl",
        "app.tracking.stream.LocationStreamService",
        "app.binding.mapper2.FeatureService",
        "app.databinding.shared.GaugeService",
        "app.databinding5.DefaultFeatureService",
        "app.city.router.CityPickerService",
        "app.card.promo.DislikeListener",
    )

    @Volatile
    private var services: Map<Class<*>, List<Class<*>>>? = null

    /** DRouter's checkAndLoad(app, async): loads the service table of [app] once. */
    @JvmStatic
    fun register(app: String, async: Boolean) {
        if (services != null) return
        val table = HashMap<Class<*>, MutableList<Class<*>>>()
        for (name in serviceClassNames) {
            val clazz = try { Class.forName(name) } catch (e: ClassNotFoundException) { continue }
            val service = clazz.getAnnotation(Service::class.java) ?: continue
            service.function.forEach { table.getOrPut(it.java) { mutableListOf() }.add(clazz) }
        }
        services = table
    }

    /**
     * DRouter's page rows come from its @Router annotations, which the first commit does not hold:
     * the pages are listed under the path that their route annotation (@Route, kept in the class file only) names.
     */
    private val pageClassNames = mapOf(
        "/open/fragment/setting" to "app.settings.fragment.SettingFragment",
        "/open/fragment/openSetting" to "app.settings.openfragment.OpenSettingFragment",
        "/open/fragment/about" to "app.settings.openfragment.AboutFragment",
        "/open/dialog/web" to "app.ui.dialog.web.WebDialogFragment",
        "/pipe/sense/web" to "app.navigation.router.SenseWebFragment",
        "/pipe/sense/web/embed" to "app.navigation.router.WebEmbedFragment",
        "/pipe/sense/webToolbar" to "app.navigation.router.WebToolbarFragment",
        "/open/activity/container" to "com.daldavia.locationsearch.ContainerActivity",
        "/base/page/container" to "com.welbetra.PageContainerActivity",
        "/pipe/page/web" to "com.welbetra.WebPageActivity",
    )

    private val pages: Map<String, RouteEntry> by lazy {
        pageClassNames.mapValues { (path, name) ->
            val clazz = Class.forName(name, false, RouteTable::class.java.classLoader)
            RouteEntry(if (Activity::class.java.isAssignableFrom(clazz)) RouteEntry.ACTIVITY else RouteEntry.FRAGMENT)
                .apply { this.path = path; targetClass = clazz }
        }
    }

    /** DRouter's named rows (interceptors by name); the first commit names none. */
    @JvmField
    val routesByName: Map<String, RouteEntry> = emptyMap()

    @JvmStatic
    fun ensureLoaded() = register("", false)

    /** The rows for [uri]'s path. */
    @JvmStatic
    fun findRoutes(uri: Uri): List<RouteEntry> = listOfNotNull(pages[uri.path])

    @JvmStatic
    fun servicesOf(function: Class<*>): List<Class<*>> {
        register("", false)
        return services?.get(function).orEmpty()
    }
}
