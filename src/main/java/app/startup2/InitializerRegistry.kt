package app.startup2

/** The priorities that named startup modules take. */
object InitializerRegistry {
    /** The log appender opens with the first modules, beside the key-value store. */
    @JvmField
    val XLOG_MODULE: Int = StartupPriority.InitPriority.priority()
}
