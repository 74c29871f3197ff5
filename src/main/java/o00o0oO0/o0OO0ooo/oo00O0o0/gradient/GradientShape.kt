package o00o0oO0.o0OO0ooo.oo00O0o0.gradient

import android.graphics.drawable.GradientDrawable

/** The shapes a gradient drawable takes. */
object GradientShape {
    const val RECTANGLE = GradientDrawable.RECTANGLE
}
