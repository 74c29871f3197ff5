package app.android.support

object Reflector {

    fun <T> invokeStatic(
        classTo: Class<*>,
        method: String,
        argsClasses: Array<Class<*>>,
        vararg argsValues: Any?,
    ): T? {
        return try {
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

}
