// Stand-in for DRouter's global interceptor list (com.didi.drouter.router.InterceptorLoader): the first commit declares no interceptor, so it is empty; no registry serves DRouter.
package app.navigation.deeplink;

import java.util.Collections;
import java.util.Comparator;
import java.util.Set;

public class HandlerRegistry {
    public static final Set<Class> handlerClasses = Collections.emptySet();

    public static Object create(Class<?> clazz) {
        try {
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Orders interceptors by priority; none here has one. */
    public static class PriorityComparator implements Comparator<Object> {
        public PriorityComparator(Object unused) {
        }

        @Override
        public int compare(Object a, Object b) {
            return 0;
        }
    }
}
