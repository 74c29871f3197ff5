package app.icon.map

// Weather code -> the number of its kind: the kind's icon.
object SkyconLabels {
    fun windDirectionName(skycon: String): Int = IconLookup.getPrimaryIcon(skycon)
}
