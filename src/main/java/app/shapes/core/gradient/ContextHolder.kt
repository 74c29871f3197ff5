package app.shapes.core.gradient

import android.app.Application

/** The Application that drawable builders read resources from; found by reflection when unset. */
object ContextHolder {
    var application: Application? = null
}
