package app.library.support.common.core.registry

/** Named entries, one per key. */
object Registry {
    class Entry(val key: String)

    private val entries = HashMap<String, Entry>()

    fun entry(key: String): Entry = entries.getOrPut(key) { Entry(key) }
}
