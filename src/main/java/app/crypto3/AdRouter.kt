/*
 * Converts between pixels and dp or sp using the system-wide display metrics, and measures a view
 * outside a layout pass. The integer conversions round to the nearest value by adding 0.5 before
 * truncating. measureWidth and measureHeight each run a full measureView and take one entry of its
 * two-element result, so calling both measures twice.
 */
package app.crypto3

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

object AdRouter {

    fun pxToDp(px: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        // Dividing by density maps pixels to dp; for example, 3 px at density 2.0 gives 1.5 + 0.5
        // = 2.0, which becomes 2.
        return (px / scale + 0.5f).toInt()
    }

    fun pxToSp(px: Float): Int {
        // scaledDensity includes the user's font-size setting, so the result tracks text scaling
        // rather than plain density.
        val density = Resources.getSystem().displayMetrics.scaledDensity
        return (px / density + 0.5f).toInt()
    }

    fun dpToPx(dp: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }

    /**
     * Measures the view with its layout params and returns its width and height.
     */
    fun measureView(view: View): IntArray {
        var layoutParams = view.layoutParams
        // A view that has not been added to a parent can lack layout params, so it falls back to
        // match-parent width and wrap-content height.
        if (layoutParams == null) {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // With a parent spec of 0 (UNSPECIFIED, size 0) and no padding, a width of 0 or more
        // becomes EXACTLY that width, and MATCH_PARENT or WRAP_CONTENT become UNSPECIFIED.
        val widthMeasureSpec = ViewGroup.getChildMeasureSpec(
            0,
            0,
            layoutParams.width
        )
        val lpHeight = layoutParams.height
        val heightMeasureSpec: Int
        // Only a positive height is forced; zero, MATCH_PARENT and WRAP_CONTENT let the view
        // report its natural height.
        heightMeasureSpec = if (lpHeight > 0) {
            View.MeasureSpec.makeMeasureSpec(lpHeight, View.MeasureSpec.EXACTLY)
        } else {
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        }
        view.measure(widthMeasureSpec, heightMeasureSpec)
        return intArrayOf(view.measuredWidth, view.measuredHeight)
    }

    fun spToPx(sp: Float): Int {
        val fontScale = Resources.getSystem().displayMetrics.scaledDensity
        return (sp * fontScale + 0.5f).toInt()
    }

    fun measureHeight(view: View): Int {
        return measureView(view)[1]
    }

    /**
     * Converts a value in the given unit to pixels; unknown units give 0.
     */
    fun convertUnit(value: Float, unitToConvertTo: Int): Float {
        val metrics = Resources.getSystem().displayMetrics
        // Physical units all use xdpi; for example, 1 mm at xdpi 254 gives 254 / 25.4 = 10 px, and
        // 72 pt gives one inch, which is xdpi pixels.
        val convertedValue: Float = when (unitToConvertTo) {
            TypedValue.COMPLEX_UNIT_DIP -> value * metrics.density
            TypedValue.COMPLEX_UNIT_IN -> value  * metrics.xdpi
            TypedValue.COMPLEX_UNIT_MM -> value * metrics.xdpi * (1.0f / 25.4f)
            TypedValue.COMPLEX_UNIT_PT -> value * metrics.xdpi * (1.0f / 72)
            TypedValue.COMPLEX_UNIT_PX -> value
            TypedValue.COMPLEX_UNIT_SP -> value * metrics.scaledDensity
            else -> 0f
        }
        return convertedValue
    }

    fun measureWidth(view: View): Int {
        return measureView(view)[0]
    }
}
