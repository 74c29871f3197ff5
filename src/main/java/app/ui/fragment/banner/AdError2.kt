/*
 * Holds a banner screen's display options: title, message, colors, and whether the icon and border
 * show.
 */
package app.ui.fragment.banner

import android.graphics.Color
import androidx.annotation.ColorInt

data class AdError2(
    var title: String = "",
    @ColorInt var backgroundColor: Int = Color.WHITE,
    @ColorInt var textColor: Int = 0,
    var showIcon: Boolean = true,
    var showBorder: Boolean = true,
    var message: String = ""
)
