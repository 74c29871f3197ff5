// Stand-in for the billing SDK's module base: one instance per module class.
package sdk.core.base.common.module;

import java.util.HashMap;
import java.util.Map;

public class BaseModule {
    private static final Map<Class<?>, BaseModule> MODULES = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static synchronized <T extends BaseModule> T getInstance(Class<T> clazz) {
        BaseModule module = MODULES.get(clazz);
        if (module == null) {
            try {
                module = clazz.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            MODULES.put(clazz, module);
        }
        return (T) module;
    }
}
