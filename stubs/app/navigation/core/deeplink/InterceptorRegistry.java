// Stand-in for DRouter's interceptor table (com.didi.drouter.router.InterceptorLoader) for a route's own interceptors; no registry serves DRouter.
package app.navigation.core.deeplink;

import java.util.HashMap;
import java.util.Map;

import app.navigation.deeplink.HandlerRegistry;

public class InterceptorRegistry {
    /** Interceptors made so far, one per class. */
    public static final Map<Class, Object> interceptorMap = new HashMap<>();

    public static Object obtain(Class clazz) {
        Object interceptor = interceptorMap.get(clazz);
        if (interceptor == null) {
            interceptor = HandlerRegistry.create(clazz);
            interceptorMap.put(clazz, interceptor);
        }
        return interceptor;
    }

    public static class PriorityComparator extends HandlerRegistry.PriorityComparator {
        public PriorityComparator() {
            super(null);
        }
    }
}
