// Stand-in for DRouter's interceptor handler (com.didi.drouter.router.InterceptorHandler) for the global interceptors; no registry serves DRouter.
package app.navigation.deeplink;

import java.util.PriorityQueue;

import app.navigation.core.deeplink.AdManagerBase;

public class RequestDispatcher {
    /** No interceptor type exists here (the queue stays empty), so the request goes straight on. */
    public static void dispatch(PriorityQueue queue, ImageRequest request, AdManagerBase.Callback2 callback) {
        callback.dispatchRequest();
    }
}
