/*
 * Wraps Java reflection for calling methods and reading fields, including non-public ones made
 * accessible. The static helpers catch any exception and return null, while Call chains
 * invocations and lets exceptions propagate.
 */
package app.android.support

object Reflector {

    fun <T> invokeStatic(
        classTo: Class<*>,
        method: String,
        argsClasses: Array<Class<*>>,
        vararg argsValues: Any?,
    ): T? {
        return try {
            // getDeclaredMethod sees only methods declared on classTo itself; a missing method,
            // mismatched arguments or an exception thrown by the method all yield null.
            val methodTo = classTo.getDeclaredMethod(
                method,
                *argsClasses
            )
            methodTo.isAccessible = true
            methodTo.invoke(
                null,
                *argsValues
            )
        } catch (e: Exception) {
            null
        } as T?
    }

    fun <T> getField(
        objField: Any?,
        classTo: Class<*>,
        field: String
    ): T? {
        return try {
            val fieldTo = classTo.getDeclaredField(field)
            fieldTo.isAccessible = true
            fieldTo[objField]
        } catch (e: Exception) {
            null
        } as T?
    }

    fun onObject(target: Any): Call = Call(target.javaClass, target)

    fun onClass(className: String): Call = Call(Class.forName(className), null)

    /** A method call on [target] (null for a static one); [get] answers what the last call returned. */
    class Call(private val type: Class<*>, private val target: Any?) {
        private var result: Any? = null

        fun call(name: String, args: Array<Any?>): Call =
            call(name, Array(args.size) { args[it]?.javaClass ?: Any::class.java }, args)

        fun call(name: String, types: Array<Class<*>>, args: Array<Any?>): Call {
            val method = type.getMethod(name, *types)
            method.isAccessible = true
            result = method.invoke(target, *args)
            return this
        }

        fun get(): Any? = result
    }
}
