package app.filter.items

/** The configured ad placements; [findItem] looks one up by key (0), type (1) or value (2). */
class ItemFilter(val items: List<ResourceDescriptor>) {
    fun findItem(name: String, by: Int): ResourceDescriptor? = items.firstOrNull {
        when (by) {
            1 -> it.type == name
            2 -> it.value == name
            else -> it.key == name
        }
    }
}
