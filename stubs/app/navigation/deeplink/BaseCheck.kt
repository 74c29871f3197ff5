// Stand-in for DRouter's Result (com.didi.drouter.router.Result), named as its callers name it (BaseCheck; ActionEvent in the Kotlin callers); no registry serves DRouter.
package app.navigation.deeplink

import androidx.fragment.app.Fragment

class BaseCheck(request: ImageRequest, requests: Collection<ImageRequest>, size: Int, listener: RequestListener?) {
    @JvmField var statusCode = 200
    /** The page fragment made for the request. */
    @JvmField var fragment: Fragment? = null
    /** Keeps the result open until every request of it is answered. */
    @JvmField val tracker = RequestTracker(request, requests, this, listener)

    val name: String get() = tracker.request.uri.toString()

    /** The state the tracker recorded for the request. */
    val error: String? get() = tracker.responses[tracker.request.id]
}

typealias ActionEvent = BaseCheck
