/*
 * Holds settings for a GradientDrawable: configure turns two or three color strings into packed
 * ints via ColorUtils.parseColor and stores them with an angle, returning the same builder for
 * chaining.
 */
package o00o0oO0.o0OO0ooo.oo00O0o0.gradient

import android.graphics.drawable.GradientDrawable
import kotlin.jvm.JvmOverloads

class GradientBuilder() {
    companion object {}

    @JvmField var shape = GradientDrawable.RECTANGLE

    @JvmField var colors: IntArray? = null
    @JvmField var gradientRadius = 0f
    @JvmField var angle: Int = 0

    @JvmOverloads
    fun configure(
        angle: Int,
        startColor: String,
        endColor: String,
        centerColor: String? = null
    ): GradientBuilder {
        // Empty or unparseable strings become 0, parseColor's default, instead of failing.
        val startColorInt = ColorUtils.parseColor(startColor)
        val endColorInt = ColorUtils.parseColor(endColor)
        val centerColorInt = centerColor?.let { ColorUtils.parseColor(it) }
        // The check runs after parsing but before any field is set, so a bad angle throws with
        // nothing changed; for example 90 passes and 30 fails (30 % 45 = 30).
        if (angle % 45 != 0)
            throw IllegalArgumentException("'angle' attribute to be a multiple of 45")
        this.colors = if (centerColorInt != null) {
            intArrayOf(startColorInt, centerColorInt, endColorInt)
        } else {
            intArrayOf(startColorInt, endColorInt)
        }
        this.angle = angle
        return this
    }
}
