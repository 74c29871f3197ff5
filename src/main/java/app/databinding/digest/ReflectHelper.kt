/*
 * Wraps Java reflection around one class: create stores that class, then getFieldValue and call
 * look up a member by name and read or invoke it on a given instance. Lookup failures print a
 * stack trace and yield null. Errors from reading or invoking are logged. Neither public method
 * throws for these cases.
 */
package app.databinding.digest

import app.base.common.core.util.log.Logger
import com.oo.nativeutil.NativeStringLoader
import java.lang.reflect.Field
import java.lang.reflect.Method

class ReflectHelper {

    /**
     * Only create sets this; with the bare constructor it stays null, the !! in each lookup throws
     * inside the try blocks, and every lookup returns null.
     */
    private var targetClass: Class<*>? = null

    companion object Factory {
        private val label = NativeStringLoader.decodeString(byteArrayOf(), 158)
        fun create(clz: Class<*>): ReflectHelper {
            val helper = ReflectHelper()
            helper.targetClass = clz
            return helper
        }
    }

    private fun argumentTypes(args: Array<Any>): Array<Class<out Any>> {
        // Matching uses each argument's runtime class, so an Int argument is looked up as
        // java.lang.Integer rather than int.
        return args.map { it.javaClass }.toTypedArray()
    }

    // Looks up a declared field first, then falls back to public (inherited) fields.
    private fun findField(fieldName:String): Field? {
        try {
            val field = targetClass!!.getDeclaredField(fieldName)
            field.isAccessible = true
            return field
        } catch (ex: Exception) {
            try {
                val field = targetClass!!.getField(fieldName)
                field.isAccessible = true
                return field
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return null
    }

    // Looks up a declared method first, then falls back to public (inherited) methods.
    private fun findMethod(methodName:String, args: Array<Class<out Any>>):Method?{
        try {
            val method = targetClass!!.getDeclaredMethod(methodName, *args)
            method.isAccessible = true
            return method
        } catch (ex: Exception) {
            try {
                val method = targetClass!!.getMethod(methodName, *args);
                method.isAccessible = true
                return method
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return null
    }

    fun <T> getFieldValue(target: Any? = null, fieldName:String): T? {
        var result: T? = null
        try {
            // A null target reads a static field; a missing field also gives null here.
            result = findField(fieldName)?.get(target) as? T
        } catch (ex: Exception) {
            Logger.e(NativeStringLoader.decodeString(byteArrayOf(), 164), NativeStringLoader.decodeString(byteArrayOf(), 223) + (ex.message))
        }
        return result
    }

    fun <T> call(target: Any? = null, methodName: String, args: Array<Any>): T? {
        var result: T? = null
        try {
            // Null is returned alike for a missing method, a failed invoke and a method that
            // returns nothing.
            result = findMethod( methodName, argumentTypes(args))?.invoke(target, *args) as? T
        } catch (ex: Exception) {
            Logger.e(NativeStringLoader.decodeString(byteArrayOf(), 39), NativeStringLoader.decodeString(byteArrayOf(), 94) + (ex.message))
        }
        return result
    }
}
