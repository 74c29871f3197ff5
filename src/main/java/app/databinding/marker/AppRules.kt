package app.databinding.marker

import android.content.Context

/** Decides whether a [DependencyMarker] module stays out of the given process. */
object AppRules {

    /** Marked modules run only in the app's own process (named like its package). */
    fun shouldBlock(context: Context, processName: String): Boolean = processName != context.packageName
}
