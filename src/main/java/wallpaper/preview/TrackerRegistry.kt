package wallpaper.preview

import android.content.Context
import app.analytics.core.AnalyticsManager

/** Reports wallpaper events to analytics, one parameter (label to value) each. */
object TrackerRegistry {
    enum class EventType { CHAPTER_LIST, CHAPTER_RANGE }

    /** The trackers that the start reports under. */
    enum class TrackerKind { STATUS }

    /** Reports [key] with [value] under [kind]. */
    fun record(kind: TrackerKind, key: String, value: String) {
        AnalyticsManager.getInstance().event(kind.name, hashMapOf(key to value))
    }

    /** Reports [label] under [kind]. */
    fun track(context: Context, kind: TrackerKind, label: String) {
        AnalyticsManager.getInstance().event(context, kind.name, label)
    }

    fun trackEvent(context: Context, type: EventType, label: String, value: String) {
        AnalyticsManager.getInstance().event(context, type.name, hashMapOf(label to value))
    }
}
