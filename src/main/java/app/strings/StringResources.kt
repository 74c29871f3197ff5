package app.strings

// Weather code -> label. The first commit holds no label texts for the kinds, so a code stands as its own label.
object StringResources {
    fun lookupText(skycon: String): String = skycon

    fun typeLabel(skycon: String): String = lookupText(skycon)
}
