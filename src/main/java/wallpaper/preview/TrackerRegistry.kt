package wallpaper.preview

import android.content.Context
import app.analytics.core.AnalyticsManager

/** Reports wallpaper events to analytics, one parameter (label to value) each. */
object TrackerRegistry {
    enum class EventType { CHAPTER_LIST, CHAPTER_RANGE }

    fun trackEvent(context: Context, type: EventType, label: String, value: String) {
        AnalyticsManager.getInstance().event(context, type.name, hashMapOf(label to value))
    }
}
