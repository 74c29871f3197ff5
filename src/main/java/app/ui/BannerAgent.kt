package app.ui

import androidx.fragment.app.Fragment

// A card of the main tab bar, offered as a @Service: its type, title, icons and the page it opens.
interface BannerAgent {
    fun getCardType(): Int
    fun createFragment(): Fragment
    fun getTitle(): String
    fun getIconRes(): Int
    fun getBackgroundRes(): Int
}
