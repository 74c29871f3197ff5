package app.startup2

/** Priorities of the startup modules: [StartupManager] hands events to the higher ones first. */
enum class StartupPriority(private val value: Int) {
    Default(0),
    InitPriority(10);

    fun priority(): Int = value

    companion object {
        @JvmStatic
        fun default(): Int = Default.priority()
    }
}
