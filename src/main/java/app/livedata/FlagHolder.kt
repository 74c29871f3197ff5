package app.livedata

/** A yes/no answer asked for when needed. */
fun interface FlagHolder {
    fun apply(): Boolean
}
