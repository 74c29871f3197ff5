/*
 * Holds shape attributes and turns gradient colour strings into colour ints.
 */
package app.drawable.builder.dsl.shape

import android.graphics.Color

/** Collects the attributes of a shape drawable that a binding builds. */
class ShapeDrawableBuilder(shape: Int) {
    val attrs = ShapeAttrs(shape)

    class ShapeAttrs(val shape: Int) {
        var cornerRadius = 0f
        var gradientAngle = 0
        var gradientColors: IntArray? = null

        fun setGradient(angle: Int, startColor: String, endColor: String, centerColor: String?) {
            gradientAngle = angle
            // listOfNotNull drops a null centre colour, so the array holds two or three entries in
            // start, centre, end order; parseColor throws on a malformed string.
            val colors = listOfNotNull(startColor, centerColor, endColor)
            gradientColors = colors.map { Color.parseColor(it) }.toIntArray()
        }
    }
}
