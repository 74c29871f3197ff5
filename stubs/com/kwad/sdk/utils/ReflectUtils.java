// Stands for the Kuaishou ad SDK's reflection helper: creates objects, calls methods and reads/sets fields by name.
package com.kwad.sdk.utils;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ReflectUtils {
    public static Object newInstance(String className, Object... args) {
        try {
            return newInstanceFromClass(Class.forName(className), args);
        } catch (Throwable t) {
            return null;
        }
    }

    public static Object newInstanceFromClass(Class<?> clazz, Object... args) {
        try {
            for (Constructor<?> c : clazz.getDeclaredConstructors()) {
                if (fits(c, args)) return open(c).newInstance(args);
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    public static <T> T instantiate(Class<T> clazz) {
        try {
            return open(clazz.getDeclaredConstructor()).newInstance();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static Object callMethod(Object target, String name, Object... args) {
        try {
            return callMethodOrThrow(target, name, args);
        } catch (Throwable t) {
            return null;
        }
    }

    public static Object callMethodOrThrow(Object target, String name, Object... args) {
        try {
            for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
                for (Method m : c.getDeclaredMethods()) {
                    if (m.getName().equals(name) && fits(m, args)) return open(m).invoke(target, args);
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        throw new RuntimeException(new NoSuchMethodException(name));
    }

    public static Object getField(String className, String name) {
        try {
            return field(Class.forName(className), name).get(null);
        } catch (Throwable t) {
            return null;
        }
    }

    public static Object getField(Object target, String name) {
        try {
            return getFieldOrThrow(target, name);
        } catch (Throwable t) {
            return null;
        }
    }

    public static Object getFieldOrThrow(Object target, String name) throws Exception {
        return field(target.getClass(), name).get(target);
    }

    public static void setField(Object target, String name, Object value) {
        try {
            field(target.getClass(), name).set(target, value);
        } catch (Throwable ignored) {
        }
    }

    private static Field field(Class<?> clazz, String name) throws NoSuchFieldException {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                return open(c.getDeclaredField(name));
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }

    private static boolean fits(Executable e, Object[] args) {
        Class<?>[] types = e.getParameterTypes();
        if (types.length != args.length) return false;
        for (int i = 0; i < types.length; i++) {
            if (args[i] != null && !box(types[i]).isInstance(args[i])) return false;
        }
        return true;
    }

    private static Class<?> box(Class<?> t) {
        if (!t.isPrimitive()) return t;
        if (t == int.class) return Integer.class;
        if (t == long.class) return Long.class;
        if (t == boolean.class) return Boolean.class;
        if (t == float.class) return Float.class;
        if (t == double.class) return Double.class;
        if (t == char.class) return Character.class;
        if (t == byte.class) return Byte.class;
        return Short.class;
    }

    private static <T extends AccessibleObject> T open(T o) {
        o.setAccessible(true);
        return o;
    }
}
