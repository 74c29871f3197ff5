// Stand-in for DRouter's service lookup (DRouter.build(Class).getAllService()), named as its callers name it; no registry serves DRouter.
package com.didi.drouter.api

import app.common.core.route.RouteTable

object FragmentLoader {
    @JvmStatic
    fun <T> load(function: Class<T>): ServiceRequest<T> = ServiceRequest(function)

    class ServiceRequest<T>(private val function: Class<T>) {
        /** A new instance of every service registered for the function. */
        fun all(): List<T> = RouteTable.servicesOf(function).map { function.cast(it.getDeclaredConstructor().newInstance()) }

        /** The first service registered for the function, made once for this request. */
        val instance: T by lazy { all().first() }

        /** DRouter's getService(): the service, as set up through [instance]. */
        fun create(): T = instance
    }
}
