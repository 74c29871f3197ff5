/*
 * Reads and writes fields and calls methods through reflection, calling setAccessible so that
 * private members can be reached. Lookups use getDeclaredField and getDeclaredMethod, so only
 * members declared directly on the searched class are found, not inherited ones. Every method
 * catches any exception and logs a debug message through LogUtil, built from class names and the
 * member name. After logging, the method returns null or leaves the target unchanged. The
 * FromClass and On variants search one object's runtime class but read, write or call on a second
 * object, which must be an instance of that class.
 */
package app.assetloader;

import com.oo.nativeutil.NativeStringLoader;
import app.crypto.Base64Decryptor;
import app.util.text.builder.StringBuilderUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public class ReflectUtil {
	/**
	 * The field is resolved on the runtime class of clazz and written into obj. A field declared
	 * in a superclass of that runtime class raises NoSuchFieldException, which is caught and
	 * logged, and obj is not changed.
	 */
	public static void setFieldFromClass(Object clazz, Object obj, String name, Object value) {
        try {
            Class<?> clz = clazz.getClass();
            Field field = clz.getDeclaredField(name);
            field.setAccessible(true);
            field.set(obj, value);
        } catch (Exception ex) {
            // Building the message calls getClass on clazz and obj, so a null obj throws again
            // inside the catch block.
            StringBuilder builder = new StringBuilder()
                    .append(Base64Decryptor.decodeBase64(new byte[]{}, 35)).append(clazz.getClass().getName()).append(NativeStringLoader.decodeString(new byte[]{}, 203)).append(obj.getClass().getName());
            StringBuilderUtil.appendSegment(new byte[]{}, 224, builder, name);
            String log = StringBuilderUtil.buildMessage(new byte[]{}, 103, builder);
            LogUtil.logDebugThrowable(Base64Decryptor.decodeBase64(new byte[]{}, 194), log, ex);
        }

    }

    /**
     * The lookup and the write both use obj's own runtime class, so only fields declared on
     * exactly that class can be set.
     */
    public static void setField(Object obj, String name, Object value) {
        try {
            Class<?> clz = obj.getClass();
            Field field = clz.getDeclaredField(name);
            field.setAccessible(true);
            field.set(obj, value);
        } catch (Exception ex) {
            StringBuilder builder = new StringBuilder()
                    .append(Base64Decryptor.decodeBase64(new byte[]{}, 238)).append(obj.getClass().getName());
            StringBuilderUtil.appendSegment(new byte[]{}, 157, builder, name);
            String log = StringBuilderUtil.buildString(new byte[]{}, 153, builder);
            LogUtil.logDebugThrowable(NativeStringLoader.decodeString(new byte[]{}, 194), log, ex);
        }

    }

    /**
     * Primitive field values come back boxed by Field.get. A null return means either a failure or
     * a field that holds null, and callers cannot tell the two apart.
     */
    public static Object getFieldFromClass(Object clazz, Object obj, String name) {
        try {
            Class<?> clz = clazz.getClass();
            Field field = clz.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(obj);
           
        } catch (Exception ex) {
            StringBuilder builder = new StringBuilder()
                    .append(NativeStringLoader.decodeString(new byte[]{}, 78)).append(clazz.getClass().getName()).append(NativeStringLoader.decodeString(new byte[]{}, 172)).append(obj.getClass().getName());
            StringBuilderUtil.appendSegment(new byte[]{}, 218, builder, name);
            String log = StringBuilderUtil.buildString(new byte[]{}, 43, builder);
            LogUtil.logDebugThrowable(NativeStringLoader.decodeString(new byte[]{}, 145), log, ex);
        }
		return null;

    }

    /**
     * Fields inherited from a superclass are not found here, because the lookup is confined to
     * obj's declared fields.
     */
    public static Object getField(Object obj, String name) {
        try {
            Class<?> clz = obj.getClass();
            Field field = clz.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(obj);
           
        } catch (Exception ex) {
            StringBuilder builder = new StringBuilder()
                    .append(Base64Decryptor.decodeBase64(new byte[]{}, 42)).append(obj.getClass().getName());
            StringBuilderUtil.appendSegment(new byte[]{}, 249, builder, name);
            String log = StringBuilderUtil.buildMessage(new byte[]{}, 105, builder);
            LogUtil.logDebugThrowable(NativeStringLoader.decodeString(new byte[]{}, 249), log, ex);
        }
		return null;

    }

    /**
     * Parameter types are taken from the arguments' runtime classes, so a method taking int called
     * with 5 is searched as taking Integer. That lookup fails and returns null. A null argument
     * throws on getClass and also returns null.
     */
    public static Object invokeMethodOn(Object obj, Object referenceObj, String methodName, Object... args) {
        try {
            Class<?>[] params = new Class[args.length];
            for (int i = 0; i < args.length; i++) {
                params[i] = args[i].getClass();
            }
            Class<?> clz = obj.getClass();
            Method method = clz.getDeclaredMethod(methodName, params);
            method.setAccessible(true);
            // The method is found on obj's class but invoked on referenceObj, so referenceObj must
            // be an instance of that class or invoke throws.
            return method.invoke(referenceObj, args);
           
        } catch (Exception ex) {
            StringBuilder builder = new StringBuilder()
                    .append(Base64Decryptor.decodeBase64(new byte[]{}, 17)).append(obj.getClass().getName()).append(NativeStringLoader.decodeString(new byte[]{}, 149)).append(referenceObj.getClass().getName());
            StringBuilderUtil.appendSegment(new byte[]{}, 60, builder, methodName);
            String log = StringBuilderUtil.buildMessage(new byte[]{}, 242, builder);
            LogUtil.logDebugThrowable(NativeStringLoader.decodeString(new byte[]{}, 237), log, ex);
        }
		return null;

    }
    /**
     * Same type inference as invokeMethodOn, with obj serving as both the class searched and the
     * receiver.
     */
    public static Object invokeMethod(Object obj,  String methodName, Object... args) {
        try {
            Class<?>[] params = new Class[args.length];
            for (int i = 0; i < args.length; i++) {
                params[i] = args[i].getClass();
            }
            Class<?> clz = obj.getClass();
            Method method = clz.getDeclaredMethod(methodName, params);
            method.setAccessible(true);
            return method.invoke(obj, args);
           
        } catch (Exception ex) {
            StringBuilder builder = new StringBuilder()
                    .append(NativeStringLoader.decodeString(new byte[]{}, 79)).append(obj.getClass().getName());
            StringBuilderUtil.appendSegment(new byte[]{}, 102, builder, methodName);
            String log = StringBuilderUtil.buildMessage(new byte[]{}, 29, builder);
            LogUtil.logDebugThrowable(NativeStringLoader.decodeString(new byte[]{}, 37), log, ex);
        }
		return null;
    }
    
    /**
     * The caller supplies explicit parameter types, so this variant can reach methods with
     * primitive parameters such as int.class, which the inferred variants cannot. The list is
     * copied into an array of equal size for getDeclaredMethod.
     */
    public static Object invokeStaticMethod(String clzName, String methodName, List<Class<?>> templeteArgs, Object...args){
		try {
			Class<?> clz = Class.forName(clzName);
			Class<?>[] paramArray = new Class<?>[templeteArgs.size()];
			for(int i = 0; i < templeteArgs.size(); ++i){
				paramArray[i] = templeteArgs.get(i);
			}
			Method method = clz.getDeclaredMethod(methodName, paramArray);
			method.setAccessible(true);
			// The Class object is passed as the receiver, which invoke ignores for static methods.
			return method.invoke(clz, args);
		} catch (Exception e) {
			StringBuilder builder = new StringBuilder();
			StringBuilderUtil.appendSegment(new byte[]{}, 160, builder, clzName);
			StringBuilderUtil.appendLabel(new byte[]{}, 110, builder, methodName);
			String log = StringBuilderUtil.buildString(new byte[]{}, 150, builder);
			
			LogUtil.logDebugThrowable(NativeStringLoader.decodeString(new byte[]{}, 92), log, e);
			return null;
		}
	}
    
    /**
     * Parameter types are inferred from the arguments' runtime classes, so methods with primitive
     * or supertype parameters do not match. Any argument that is null throws on getClass, and the
     * method returns null.
     */
    public static Object invokeStaticMethodInferred(String clzName, String methodName, Object...args){
    	try {
			Class<?> clz = Class.forName(clzName);
			Class<?>[] paramArray = new Class<?>[args.length];
			for(int i = 0; i < args.length; ++i){
				paramArray[i] = args[i].getClass();
			}
			Method method = clz.getDeclaredMethod(methodName, paramArray);
			method.setAccessible(true);
			return method.invoke(clz, args);
		} catch (Exception e) {
			StringBuilder builder = new StringBuilder();
			StringBuilderUtil.appendSegment(new byte[]{}, 233, builder, clzName);
			StringBuilderUtil.appendLabel(new byte[]{}, 215, builder, methodName);
			String log = StringBuilderUtil.buildMessage(new byte[]{}, 91, builder);
			
			LogUtil.logDebugThrowable(Base64Decryptor.decodeBase64(new byte[]{}, 253), log, e);
			return null;
		}
    }

}
