package app.filter.items

/** The configured ad placements; [findItem] looks one up by key (0), type (1) or value (2). */
class ItemFilter(val items: List<ResourceDescriptor>) {
    /** The configured refresh interval in seconds, where the configuration gives one. */
    var selectedIndex: Int? = null
    /** A configuration that names placements is on. */
    fun isEnabled(): Boolean = items.isNotEmpty()
    fun findItem(name: String, by: Int): ResourceDescriptor? = items.firstOrNull {
        when (by) {
            1 -> it.type == name
            2 -> it.value == name
            else -> it.key == name
        }
    }
    /** Placement types that may open pages, show a cached ad at once, or take the draw (video feed) render. */
    val navigationTypes = HashSet<String>()
    val callTypes = HashSet<String>()
    val handlingTypes = HashSet<String>()
    fun allowsNavigation(type: String) = type in navigationTypes
    fun allowsCall(type: String) = type in callTypes
    fun allowsHandling(type: String) = type in handlingTypes
}
