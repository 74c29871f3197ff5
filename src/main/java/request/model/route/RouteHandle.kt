package request.model.route

import androidx.fragment.app.Fragment

/** A route that a [RouteTarget] built: the fragment it shows. */
interface RouteHandle {
    val fragment: Fragment
}
