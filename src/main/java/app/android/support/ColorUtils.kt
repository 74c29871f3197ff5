/*
 * Resolves color resource ids to ARGB ints through an activity's or a fragment's resources,
 * applying the host activity's theme when one is available.
 */
package app.android.support

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment

object ColorUtils {

    fun getColor2(
        activity: Activity,
        @ColorRes color: Int,
    ): Int = activity.resources.getColor(
        color,
        activity.theme
    )

    fun getColor3(
        fragment: Fragment,
        @ColorRes color: Int,
    ): Int = fragment.resources.getColor(
        color,
        fragment.activity?.theme
    )

}
