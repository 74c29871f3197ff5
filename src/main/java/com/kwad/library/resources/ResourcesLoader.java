/*
 * Builds Android Resources objects backed by a new AssetManager that has a given load path added,
 * and caches one per path under a single lock. loadResources checks the cache and calls
 * createResources; paths containing a decoded substring have the result wrapped together with the
 * context's own Resources in a ResourcesWrapper. createResources adds the load path, the host
 * package path, entries from an ApplicationInfo array field and matching shared library files to
 * the AssetManager reflectively, then passes it to createResourcesForContext. That method compares
 * the class name of the context's current Resources with decoded names to pick a nested factory,
 * each falling back to ReflectiveCopyFactory and then to the plain Resources constructor.
 */
package com.kwad.library.resources;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import app.crypto.Base64DecryptorKt;

import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.utils.ReflectUtils;
import com.oo.nativeutil.NativeStringLoader;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds {@link Resources} for a given load path and caches them by that path.
 */
public final class ResourcesLoader {
    
    /**
     * Maps each load path string to the Resources built for it. Nothing in this class removes
     * entries, so a path is built once and then reused. It is read and written only while
     * cacheLock is held.
     */
    private static Map<String, Resources> resourceCache = new HashMap<String, Resources>();

    
    /**
     * Guards every access to resourceCache, so a second caller asking for a path that is being
     * built waits and then gets the stored object instead of building again.
     */
    private static final Object cacheLock = new Object();

    /**
     * Returns the cached Resources for resourcesLoadPath or builds and stores one. The whole
     * lookup, build and store sequence runs under cacheLock, so builds for different paths are
     * also serialized. Reflection exceptions from createResources reach the caller and leave
     * nothing cached for that path.
     */
    @NonNull
    public static Resources loadResources(final Context context, final Resources base,
                                          final String resourcesLoadPath) 
        throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        synchronized (cacheLock) {
            Resources resources = resourceCache.get(resourcesLoadPath);
            if (resources == null) {
                // Paths containing this decoded substring get a ResourcesWrapper that combines the
                // context's Resources with the newly built ones; every other path uses the built
                // Resources directly.
                if (resourcesLoadPath.contains(NativeStringLoader.decodeString(new byte[] {}, 244))) {
                    final Resources realResource;
                    realResource = createResources(context, base, resourcesLoadPath);
                    
                    new StringBuilder(NativeStringLoader.decodeString(new byte[] {}, 84)).append(realResource);
                    resources = new ResourcesWrapper(context.getResources(),
                        realResource);
                } else {
                    resources = createResources(context, base, resourcesLoadPath);
                }

                // A null result becomes an exception with the path appended, so null is never
                // cached or returned, matching the NonNull contract.
                if (resources == null) {
                    throw new RuntimeException(NativeStringLoader.decodeString(new byte[] {}, 5) + resourcesLoadPath);
                }
                // Stored only after a successful build; later calls with the same path string get
                // this object no matter which context or base they pass.
                resourceCache.put(resourcesLoadPath, resources);
            }
            return resources;
        }
    }

    // Tries one reflective call on the asset manager and falls back to another; the result is not used.
    private static int addSharedLibrary(final AssetManager instance, final String path) 
        throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The first decoded method name is tried; any Throwable, including a missing method, moves
        // on to the second name, and only a failure of that second call reaches the caller.
        try {
            ReflectUtils.callMethodOrThrow(
                instance,
                Base64DecryptorKt.decodeBase64(new byte[] {}, 80),
                path);
        } catch (Throwable ignore) {
            ReflectUtils.callMethodOrThrow(
                instance,
                NativeStringLoader.decodeString(new byte[] {}, 146),
                    path);
        }
        return 0;
    }

    /**
     * Compares the exact runtime class name of base with a decoded name by equality, so a subclass
     * of the named class does not match.
     */
    private static boolean isType1Resources(final Resources base) {
        return NativeStringLoader.decodeString(new byte[] {}, 9)
            .equals(base.getClass().getName());
    }

    private static boolean isType2Resources(final Resources base) {
        return Base64DecryptorKt.decodeBase64(new byte[] {}, 171)
            .equals(base.getClass().getName());
    }

    private static boolean isType3Resources(final Resources base) {
        return NativeStringLoader.decodeString(new byte[] {}, 134)
            .equals(base.getClass().getName());
    }

    /**
     * Inverted test: true for every class name except one decoded name, so in
     * createResourcesForContext it takes all classes the earlier tests did not match.
     */
    private static boolean isNotType4Resources(final Resources base) {
        return !Base64DecryptorKt.decodeBase64(new byte[] {}, 184)
            .equals(base.getClass().getName());
    }

    /**
     * Adds paths to a new AssetManager in a fixed order: the load path, the host package path,
     * extra paths from ApplicationInfo, then shared library files. The result is then wrapped by
     * createResourcesForContext. The load path is added with callMethodOrThrow, and its exception
     * propagates out of loadResources.
     */
    private static Resources createResources(final Context context,
                                             final Resources base, final String resourcesLoadPath) 
        throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Each build starts from its own AssetManager; the cache in loadResources is what keeps
        // one per path.
        final AssetManager assetManager = (AssetManager) ReflectUtils.instantiate(AssetManager.class);
        ReflectUtils
                .callMethodOrThrow(assetManager, NativeStringLoader.decodeString(new byte[] {}, 96),
                        resourcesLoadPath);
        // Without a context the host package path is not added and an error is logged instead.
        if (context != null) {
            
            final String path = context.getPackageResourcePath();
            ReflectUtils.callMethod(assetManager, NativeStringLoader.decodeString(new byte[] {}, 109), path);
        } else { 
            Logger2.e(
                Base64DecryptorKt.decodeBase64(new byte[] {}, 103),
                Base64DecryptorKt.decodeBase64(new byte[] {}, 17));
        }

        
        final ApplicationInfo applicationInfo = context.getApplicationInfo();

        // Reads an ApplicationInfo field named by a decoded string. Only non-empty arrays are
        // walked, only String elements are added, and any Throwable is printed so the build
        // continues without the remaining entries.
        try {
            final String arrayFieldName = Base64DecryptorKt.decodeBase64(new byte[] {}, 18);

            final Object arrayFieldValue = ReflectUtils.getField(applicationInfo, arrayFieldName);
            if (arrayFieldValue != null && arrayFieldValue.getClass().isArray()
                && ((Object[]) arrayFieldValue).length > 0) {
                for (final Object element : (Object[]) arrayFieldValue) {
                    if (element instanceof String) {
                        addExtraPath(assetManager, (String) element);
                    }
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        try {
            // Only non-null entries ending with a decoded suffix are added. Because the catch
            // surrounds the whole loop, an exception on one entry skips all entries after it.
            final String[] sharedLibraryFiles = applicationInfo.sharedLibraryFiles;
            if (sharedLibraryFiles != null && sharedLibraryFiles.length > 0) {
                for (final String resourceFile : sharedLibraryFiles) {
                    if (resourceFile != null &&
                        resourceFile.endsWith(Base64DecryptorKt.decodeBase64(new byte[] {}, 232))) {
                        addSharedLibrary(assetManager, resourceFile);
                    }
                }
            }
        } catch (final Throwable t) {
            t.printStackTrace();
        }

        // Metrics and configuration come from base, but they are used only when
        // createResourcesForContext reaches the plain constructor; the factories take them from
        // the context's Resources.
        final Resources r = createResourcesForContext(context, assetManager,
            base.getDisplayMetrics(), base.getConfiguration());
        return r;
    }

    // Tries one reflective call on the asset manager and falls back to another.
    private static void addExtraPath(final AssetManager instance, final String path)
        throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Any Throwable from the first decoded name, including a missing method, falls through to
        // the second; a failure there propagates and is caught by the loop in createResources.
        try {
            ReflectUtils.callMethodOrThrow(instance, NativeStringLoader.decodeString(new byte[] {}, 244),
                path);
        } catch (Throwable ignored) {
            ReflectUtils.callMethodOrThrow(instance, NativeStringLoader.decodeString(new byte[] {}, 125),
                    path);
        }
    }

    // Picks a construction strategy that matches the class of the context's current Resources.
    private static Resources createResourcesForContext(final Context context,
                                                       final AssetManager instance, DisplayMetrics metrics, Configuration configuration) {
        // The class of the context's Resources is tested, not the class of base. The branches are
        // checked in this order and the first match decides the factory.
        final Resources oldResources = context.getResources();
        if (isType0Resources(oldResources)) {
            return Type0Factory.create(oldResources, instance);
        }
        if (isType5Resources(oldResources)) {
            return Type5Factory.create(oldResources, instance);
        }
        if (isType3Resources(oldResources)) {
            return Type3Factory.create(oldResources, instance);
        }
        if (isType1Resources(oldResources)) {
            return Type1Factory.create(context, oldResources, instance);
        }
        if (isType2Resources(oldResources)) {
            return Type2Factory.create(oldResources, instance);
        }
        // Any class not matched above and not equal to the excluded name is rebuilt by
        // constructing its own class reflectively.
        if (isNotType4Resources(oldResources)) {
            return ReflectiveCopyFactory.copy(oldResources, instance);
        }
        // Reached only when the context's Resources class name equals the one excluded by
        // isNotType4Resources.
        return new Resources(instance, metrics, configuration);
    }

    private static boolean isType5Resources(final Resources base) {
        return Base64DecryptorKt.decodeBase64(new byte[] {}, 153)
            .equals(base.getClass().getName());
    }

    private static boolean isType0Resources(final Resources base) {
        return NativeStringLoader.decodeString(new byte[] {}, 38)
            .equals(base.getClass().getName());
    }

    

    /**
     * Constructs a Resources of a decoded class name and then applies two reflective adjustments;
     * if construction fails it falls back like the other factories.
     */
    public static final class Type1Factory {

        /**
         * The chain is construct and adjust, then ReflectiveCopyFactory.copy, then the plain
         * constructor with the old metrics and configuration; each failure is printed before the
         * next step.
         */
        private static Resources createWithFallback(final Context context, final Resources oldResources,
                                                    final AssetManager instance) {
            try {
                return createAndInit(context, oldResources, instance);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    return ReflectiveCopyFactory.copy(oldResources, instance);
                } catch (Exception e1) {
                    e1.printStackTrace();
                    return new Resources(instance, oldResources.getDisplayMetrics(),
                        oldResources.getConfiguration());
                }
            }
        }

        private static Resources createAndInit(final Context context, final Resources oldResources,
                                               final AssetManager instance) {
            // Passes the asset manager plus the old display metrics and configuration, so the
            // result follows the host's current screen and configuration state. A null result is
            // turned into an exception so createWithFallback moves on to the copy.
            final Resources newResources = (Resources) ReflectUtils.newInstance(
                NativeStringLoader.decodeString(new byte[] {}, 118), instance, oldResources.getDisplayMetrics(),
                    oldResources.getConfiguration());
            if (newResources == null) {
                throw new RuntimeException(Base64DecryptorKt.decodeBase64(new byte[] {}, 250));
            }
            try {
                // Calls a decoded method with the host package name; a failure is logged and the
                // build continues.
                ReflectUtils.callMethodOrThrow(newResources, Base64DecryptorKt.decodeBase64(new byte[] {}, 243),
                        context.getPackageName());
            } catch (Exception e) {
                Logger2.e(NativeStringLoader.decodeString(new byte[] {}, 105),
                    Base64DecryptorKt.decodeBase64(new byte[] {}, 210), e);
            }
            // Copies a field value from the old Resources onto the new one.
            try {
                // If either the read or the write fails, the error is logged and newResources is
                // still returned, just without the copied value.
                final Object field = ReflectUtils.getFieldOrThrow(
                    oldResources, Base64DecryptorKt.decodeBase64(new byte[] {}, 162)
                );
                ReflectUtils.setField(newResources, Base64DecryptorKt.decodeBase64(new byte[] {}, 243),
                    field);
            } catch (Exception e) {
                Logger2.e(Base64DecryptorKt.decodeBase64(new byte[] {}, 208),
                    NativeStringLoader.decodeString(new byte[] {}, 127),
                        e);
            }

            return newResources;
        }

        public static Resources create(final Context context, final Resources base,
                                       final AssetManager instance) {
            return createWithFallback(context, base, instance);
        }
    }

    

    /**
     * Same fallback chain as Type1Factory, constructing a different decoded class name and doing
     * no work after construction.
     */
    public static final class Type2Factory {

        private static Resources createWithFallback(final Resources oldResources,
                                                    final AssetManager instance) {
            try {
                return newInstanceOrThrow(oldResources, instance);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    return ReflectiveCopyFactory.copy(oldResources, instance);
                } catch (Exception e1) {
                    e1.printStackTrace();
                    return new Resources(instance, oldResources.getDisplayMetrics(),
                        oldResources.getConfiguration());
                }
            }
        }

        private static Resources newInstanceOrThrow(final Resources oldResources, final AssetManager instance) {
            // A null from newInstance becomes an exception so the catch in createWithFallback
            // tries the reflective copy next.
            final Resources newResources = (Resources) ReflectUtils.newInstance(
                Base64DecryptorKt.decodeBase64(new byte[] {}, 197),
                instance, oldResources.getDisplayMetrics(), oldResources.getConfiguration());
            if (newResources == null) {
                throw new RuntimeException(Base64DecryptorKt.decodeBase64(new byte[] {}, 26));
            }
            return newResources;
        }

        public static Resources create(final Resources base, final AssetManager instance) {
            return createWithFallback(base, instance);
        }
    }

    

    /**
     * Same chain as Type2Factory except that both exceptions are dropped without printing a stack
     * trace.
     */
    public static final class Type0Factory {

        private static Resources createWithFallback(final Resources oldResources,
                                                    final AssetManager instance) {
            try {
                return newInstanceOrThrow(oldResources, instance);
            } catch (Exception e) {
                try {
                    return ReflectiveCopyFactory.copy(oldResources, instance);
                } catch (Exception e1) {
                    return new Resources(instance, oldResources.getDisplayMetrics(),
                        oldResources.getConfiguration());
                }
            }
        }

        private static Resources newInstanceOrThrow(final Resources oldResources, final AssetManager instance) {
            // Built with the old Resources' metrics and configuration; null is converted to an
            // exception so the fallback runs.
            final Resources newResources = (Resources) ReflectUtils
                    .newInstance(NativeStringLoader.decodeString(new byte[] {}, 99), instance,
                                oldResources.getDisplayMetrics(), oldResources.getConfiguration());
            if (newResources == null) {
                throw new RuntimeException(Base64DecryptorKt.decodeBase64(new byte[] {}, 50));
            }
            return newResources;
        }

        public static Resources create(final Resources base, final AssetManager instance) {
            return createWithFallback(base, instance);
        }
    }

    

    /**
     * Same shape as Type2Factory, differing only in the decoded class name it constructs and its
     * error message.
     */
    public static final class Type3Factory {

        private static Resources createWithFallback(final Resources oldResources,
                                                    final AssetManager instance) {
            try {
                return newInstanceOrThrow(oldResources, instance);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    return ReflectiveCopyFactory.copy(oldResources, instance);
                } catch (Exception e1) {
                    e1.printStackTrace();
                    return new Resources(instance, oldResources.getDisplayMetrics(),
                        oldResources.getConfiguration());
                }
            }
        }

        private static Resources newInstanceOrThrow(final Resources oldResources,
                                                    final AssetManager instance) {
            // A null instance is converted to an exception, which sends createWithFallback to
            // ReflectiveCopyFactory and then to the plain constructor.
            final Resources newResources = (Resources) ReflectUtils.newInstance(
                Base64DecryptorKt.decodeBase64(new byte[] {}, 158),
                instance, oldResources.getDisplayMetrics(), oldResources.getConfiguration());
            if (newResources == null) {
                throw new RuntimeException(NativeStringLoader.decodeString(new byte[] {}, 23));
            }
            return newResources;
        }

        public static Resources create(final Resources base, final AssetManager instance) {
            return createWithFallback(base, instance);
        }
    }

    

    /**
     * Same shape as Type2Factory, with its own decoded class name; the printed stack traces keep
     * failures visible while the fallback still returns a Resources.
     */
    public static final class Type5Factory {

        private static Resources createWithFallback(final Resources oldResources,
                                                    final AssetManager instance) {
            try {
                return newInstanceOrThrow(oldResources, instance);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    return ReflectiveCopyFactory.copy(oldResources, instance);
                } catch (Exception e1) {
                    e1.printStackTrace();
                    return new Resources(instance, oldResources.getDisplayMetrics(),
                        oldResources.getConfiguration());
                }
            }
        }

        private static Resources newInstanceOrThrow(final Resources oldResources,
                                                    final AssetManager instance) {
            // Construction uses the asset manager plus the old display metrics and configuration;
            // null becomes an exception to trigger the fallback.
            final Resources newResources = (Resources) ReflectUtils.newInstance(
                Base64DecryptorKt.decodeBase64(new byte[] {}, 49), instance, oldResources.getDisplayMetrics(),
                    oldResources.getConfiguration());
            if (newResources == null) {
                throw new RuntimeException(Base64DecryptorKt.decodeBase64(new byte[] {}, 85));
            }
            return newResources;
        }

        public static Resources create(final Resources oldResources, final AssetManager instance) {
            return createWithFallback(oldResources, instance);
        }
    }

    

    /**
     * Recreates the context's Resources with its own runtime class around the new AssetManager. It
     * is the last resort of every other factory, and createResourcesForContext also uses it for
     * unmatched classes.
     */
    public static final class ReflectiveCopyFactory {

        // Builds a new instance of the old Resources' own class around the given AssetManager.
        private static Resources tryReflectiveCopy(final Resources oldResources, final AssetManager instance) {
            // Uses the three-argument constructor shape of the old class; if that class has no
            // such constructor or returns null, the catch produces a plain Resources.
            try {
                final Resources resources = (Resources) ReflectUtils.newInstanceFromClass(
                    oldResources.getClass(), instance, oldResources.getDisplayMetrics(),
                    oldResources.getConfiguration());
                if (resources == null) {
                    throw new RuntimeException(NativeStringLoader.decodeString(new byte[] {}, 199));
                }
                return resources;
            } catch (final Exception e) {
                // Any Exception, including the one thrown for a null result, yields a plain
                // Resources, so callers reaching copy get a Resources back instead of an
                // exception.
                return new Resources(instance, oldResources.getDisplayMetrics(),
                    oldResources.getConfiguration());
            }
        }

        /**
         * Public entry used by the factories above and by createResourcesForContext; it simply
         * delegates to tryReflectiveCopy.
         */
        public static Resources copy(final Resources oldResources, final AssetManager instance) {
            return tryReflectiveCopy(oldResources, instance);
        }
    }
}
