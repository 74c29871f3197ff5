package app.ui.popup

import android.widget.PopupWindow

/** A popup shown over the wallpaper screen: the window, its offset (x, y) and its gravity. */
abstract class WallpaperPopupBase {
    abstract fun createPopup(): PopupWindow

    abstract fun getOffset(): Pair<Int, Int>

    abstract fun getGravity(): Int
}
