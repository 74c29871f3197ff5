/*
 * Wraps a GradientBuilder whose shape field is set from the given GradientShape, mapping LINEAR,
 * RADIAL and SWEEP to 0, 1 and 2.
 */
package app.gradient.direction

import o00o0oO0.o0OO0ooo.oo00O0o0.gradient.GradientBuilder
import o00o0oO0.o0OO0ooo.oo00O0o0.gradient.GradientShape

class GradientConfig(shape: GradientShape) {
    val params: GradientBuilder = GradientBuilder().apply {
        this.shape = when(shape) {
            GradientShape.LINEAR -> 0
            GradientShape.RADIAL -> 1
            GradientShape.SWEEP -> 2
        }
    }
}
