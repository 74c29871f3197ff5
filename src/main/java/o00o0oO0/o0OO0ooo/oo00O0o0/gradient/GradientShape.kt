package o00o0oO0.o0OO0ooo.oo00O0o0.gradient

import android.graphics.drawable.GradientDrawable

/** The gradient kinds (GradientConfig) and the shape a gradient drawable takes. */
enum class GradientShape {
    LINEAR, RADIAL, SWEEP;

    companion object {
        const val RECTANGLE = GradientDrawable.RECTANGLE
    }
}
