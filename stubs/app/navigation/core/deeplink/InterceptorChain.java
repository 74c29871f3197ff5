// Stand-in for DRouter's interceptor handler (com.didi.drouter.router.InterceptorHandler) for a route's own interceptors; no registry serves DRouter.
package app.navigation.core.deeplink;

import java.util.PriorityQueue;

import app.navigation.deeplink.ImageRequest;
import app.navigation.deeplink.RequestDispatcher;

public class InterceptorChain {
    public static void proceed(PriorityQueue queue, ImageRequest request, AdManagerBase.Callback2 callback) {
        RequestDispatcher.dispatch(queue, request, callback);
    }
}
