/*
 * Names the intent extras a page container reads and turns them into LaunchArgs, with a default
 * for any extra that was not sent.
 */
package app.ui.fragment.args

import android.app.Activity
import android.graphics.Color
import o00o0oO0.o0OOoOOO.oOoOoOOo.oo00O0o0.o00o0oO0.o00o0oO0.LaunchArgs

/** Reads a page container's launch arguments from the extras of the intent that opened it. */
object BannerAgent {
    const val TITLE = "title"
    const val SHOW_DIVIDER = "showDivider"
    const val SHOW_BACK = "showBackButton"
    const val ICON_TINT = "iconTint"
    const val BACKGROUND = "backgroundColor"
    const val FRAGMENT = "fragmentName"

    fun parse(activity: Activity): LaunchArgs {
        val intent = activity.intent
        // Arguments are positional, so their order must match LaunchArgs. A missing extra gives an
        // empty title or fragment name, a shown divider and back button, black tint and white
        // background.
        return LaunchArgs(
            intent.getStringExtra(TITLE) ?: "",
            intent.getBooleanExtra(SHOW_DIVIDER, true),
            intent.getBooleanExtra(SHOW_BACK, true),
            intent.getIntExtra(ICON_TINT, Color.BLACK),
            intent.getIntExtra(BACKGROUND, Color.WHITE),
            intent.getStringExtra(FRAGMENT) ?: ""
        )
    }
}
