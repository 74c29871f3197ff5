package app.singleton;

import androidx.annotation.NonNull;

import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public abstract class SingletonBase {

    // Cache holds one instance per concrete subclass
    private static final ConcurrentMap<Class<? extends SingletonBase>, SingletonBase> CACHE =
            new ConcurrentHashMap<>();

    // Lock guarding instance creation
    private static final Object LOCK = new Object();

    // Always called under a lock.
    private static SingletonBase createInstance(Class<? extends SingletonBase> clazz) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        Constructor<? extends SingletonBase> declaredConstructor = clazz.getDeclaredConstructor();
        declaredConstructor.setAccessible(true);
        return declaredConstructor.newInstance();
    }

    /**
     * Returns a singleton instance for the given subclass, keyed by the class.
     * Thread-safe and supports different subclasses independently.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static <E extends SingletonBase> E getInstance(@NonNull Class<E> clazz) {
        // Fast path: already initialized
        SingletonBase existing = CACHE.get(clazz);
        if (existing != null) return (E) existing;
        // Slow path: double-checked under the lock
        synchronized (LOCK) {
            existing = CACHE.get(clazz); // re-check inside lock
            if (existing != null) return (E) existing;
            try {
                SingletonBase created = createInstance(clazz);
                CACHE.put(clazz, created);
                return (E) created;
            } catch (NoSuchMethodException e) {
                // Likely missing no-arg constructor (private/protected fine)
                throw new IllegalArgumentException(Base64DecryptorKt.decodeBase64(new byte[]{}, 135) + clazz.getName(), e);
            } catch (Exception e) {
                throw new IllegalStateException(NativeStringLoader.decodeString(new byte[]{}, 248) + clazz.getName(), e);
            }
        }
    }

    /** Set-up that a subclass runs when its owner starts it. */
    public void init() {
    }
}
