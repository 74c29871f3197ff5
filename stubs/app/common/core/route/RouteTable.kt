// Stand-in for DRouter's RouterStore (com.didi.drouter.store.RouterStore), named as its callers name it; no registry serves DRouter.
package app.common.core.route

import com.didi.drouter.annotation.Service
import com.oo.nativeutil.NativeStringLoader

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

    /** DRouter's @Router rows: a page url and its Activity (the city picker under the url CityPickerService opens). */
    private val pageClassNames = mapOf(
        NativeStringLoader.decodeString(byteArrayOf(), 203) to "com.eldador.LocationSearchActivity",
    )

    @JvmStatic
    fun pageOf(uri: String): Class<*>? = pageClassNames[uri]?.let { try { Class.forName(it) } catch (e: ClassNotFoundException) { null } }

    @JvmStatic
    fun servicesOf(function: Class<*>): List<Class<*>> {
        register("", false)
        return services?.get(function).orEmpty()
    }
}
