package app.reflection

// Calls a class's methods and reads its fields by name; what can't be reached reads null.
class ReflectionHelper private constructor(private val type: Class<*>) {

    fun callMethod(target: Any? = null, name: String, vararg args: Any?): Any? = runCatching {
        type.declaredMethods.first { it.name == name && it.parameterTypes.size == args.size }
            .apply { isAccessible = true }.invoke(target, *args)
    }.getOrNull()

    fun getFieldValue(target: Any?, name: String): Any? = runCatching {
        type.getDeclaredField(name).apply { isAccessible = true }.get(target)
    }.getOrNull()

    companion object {
        fun forClass(type: Class<*>): ReflectionHelper = ReflectionHelper(type)
    }
}
