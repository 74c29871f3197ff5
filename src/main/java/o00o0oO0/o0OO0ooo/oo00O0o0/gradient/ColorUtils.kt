package o00o0oO0.o0OO0ooo.oo00O0o0.gradient

import android.app.Application
import android.graphics.Color

object ColorUtils {
    lateinit var appContext: Application

    /**
     * Utility method to parse a color.
     *
     * @param color
     * Color string in a format accepted by [Color.parseColor].
     * @param defaultColor
     * Default color to return when color is empty or can not be parsed.
     * @return Parsed color as packed integer.
     */
    fun parseColor(color: String?, defaultColor: Int = 0): Int {
        if (color?.isEmpty() != false)
            return defaultColor

        return try {
            Color.parseColor(color.trim())
        } catch (e: Exception) {
            e.printStackTrace()
            defaultColor
        }
    }
}
