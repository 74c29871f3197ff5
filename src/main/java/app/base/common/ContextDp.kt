package app.base.common

import android.content.Context
import kotlin.math.roundToInt

/** dp to pixels on this context's display. */
fun Context.dp(value: Int): Int = (value * resources.displayMetrics.density).roundToInt()
