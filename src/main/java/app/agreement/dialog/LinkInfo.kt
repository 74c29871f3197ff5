package app.agreement.dialog

/** A link row of the consent dialog: its icon, title and description, and the link type it was made for. */
data class LinkInfo(val icon: Int, val title: String, val desc: String, val type: String)
