/*
 * Creates objects reflectively by picking the first public constructor whose parameter types fit
 * the runtime classes of the given arguments, treating a wrapper class and its primitive as equal.
 * Failures and unmatched calls are logged through Logger2 and yield null rather than an exception.
 */
package app.util.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import java.lang.reflect.Constructor;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class Reflection2 {
  /**
   * Maps each wrapper class to its primitive type and returns any other class, including
   * primitives, unchanged; for example, both Integer.class and int.class give int.class.
   */
  public static Class<?> toPrimitiveClass(Class<?> clazz) {
    if (clazz == Byte.class) {
      clazz = Byte.TYPE;
    } else if (clazz == Short.class) {
      clazz = Short.TYPE;
    } else if (clazz == Integer.class) {
      clazz = Integer.TYPE;
    } else if (clazz == Long.class) {
      clazz = Long.TYPE;
    } else if (clazz == Float.class) {
      clazz = Float.TYPE;
    } else if (clazz == Double.class) {
      clazz = Double.TYPE;
    } else if (clazz == Character.class) {
      clazz = Character.TYPE;
    } else if (clazz == Boolean.class) {
      clazz = Boolean.TYPE;
    }

    return clazz;
  }

  public static Object newInstance(@NonNull Class<?> clazz, @Nullable Object... args) {
    Object result = null;
    try {
      if (args == null) {
        // An explicit null array becomes one null argument, so it matches only a one-parameter
        // constructor with a non-primitive type.
        args = new Object[]{null};
      }

      Logger2.DEFAULT_LOGGER.w(Base64DecryptorKt.decrypt(new byte[]{}, 71),clazz.getSimpleName(),args.length);
      if (args.length == 0) {   // 无参构造
        result = clazz.newInstance();
      } else {
        for (Constructor constructor : clazz.getConstructors()) {
          Class<?>[] parameterTypes = constructor.getParameterTypes();
          boolean match = parameterTypes.length == args.length;
          if (match) {
            for (int i = 0; i < parameterTypes.length; i++) {
              Class<?> type = parameterTypes[i];
              Class<?> argType = args[i] == null ? null : args[i].getClass();
              if (argType == null) {
                match = !type.isPrimitive();
              } else {
                // There is no widening: an Integer argument fits an int or Integer parameter but
                // not a long one, because long maps to long and Integer maps to int.
                match = type == argType || type.isAssignableFrom(argType) || toPrimitiveClass(type) == toPrimitiveClass(argType);
              }
              if (!match) {
                break;
              }
            }
          }
          if (match) {
            result = constructor.newInstance(args);
            break;
          }
        }
      }

      if (result == null) {
        Logger2.DEFAULT_LOGGER.e(Base64DecryptorKt.decrypt(new byte[]{}, 235),clazz);
      }
    } catch (Exception e) {
      Logger2.DEFAULT_LOGGER.e(NativeStringLoader.decode(new byte[]{}, 134),clazz,e);
    }
    return result;
  }

}
