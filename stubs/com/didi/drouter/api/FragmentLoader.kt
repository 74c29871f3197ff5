// Stand-in for DRouter's facade (DRouter.build(Class).getAllService(), DRouter.build(url)), named as its callers name it; no registry serves DRouter.
package com.didi.drouter.api

import android.content.Context
import android.net.Uri
import app.common.core.route.RouteTable
import app.navigation.deeplink.ImageRequest
import app.util.common.AppContext

object FragmentLoader {
    /** DRouter's facade as its own code reaches it. */
    @JvmField
    val instance = this

    /** DRouter.getContext(): the application the app's start handed on. */
    fun getContext(): Context = AppContext.application

    @JvmStatic
    fun <T> load(function: Class<T>): ServiceRequest<T> = ServiceRequest(function)

    @JvmStatic
    fun <T> loadServices(function: Class<T>): ServiceRequest<T> = load(function)

    @JvmStatic
    fun <T> forClass(function: Class<T>): ServiceRequest<T> = load(function)

    @JvmStatic
    fun <T> getInstance(function: Class<T>): ServiceRequest<T> = load(function)

    /** DRouter.build(url): a request for the page at [url]. */
    @JvmStatic
    fun load(url: String): ImageRequest = ImageRequest(Uri.parse(url))

    @JvmStatic
    fun createRequest(url: String): ImageRequest = load(url)

    @JvmStatic
    fun forName(name: String): ImageRequest = load(name)

    class ServiceRequest<T>(private val function: Class<T>) {
        /** A new instance of every service registered for the function. */
        fun all(): List<T> = RouteTable.servicesOf(function).map { function.cast(it.getDeclaredConstructor().newInstance()) }

        /** The first service registered for the function, made once for this request. */
        val instance: T by lazy { all().first() }

        /** DRouter's getService(): the service, as set up through [instance]. */
        fun create(): T = instance

        fun providers(): List<T> = all()

        fun loadAll(): List<T> = all()

        /** DRouter's setAlias(): the alias a caller may set before [build]. */
        val options = Options()

        /** DRouter's getService() that gives null when nothing is registered for the function. */
        fun build(): T? = all().firstOrNull()

        fun get(): T? = build()
    }

    class Options {
        var path: String = ""
    }
}
