/*
 * Describes one tab for subclasses to complete: they build its fragment and give its position,
 * route and type, and they may override the defaults of enabled, selectable and no icon.
 */
package app.fragment.tab

import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment
import app.usage.report.EventReporter
import io.reactivex.rxjava3.core.Observable

abstract class TabItem {

    var fragment: Fragment? = null

    var title: String = ""

    abstract fun createFragment(): Fragment?

    abstract fun observeItems(): Observable<Fragment?>?

    open fun isEnabled(): Boolean {
        return true
    }

    open fun isSelectable(): Boolean {
        return true
    }

    open fun getIcon(): Drawable? {
        return null
    }

    abstract fun getPosition(): Int

    abstract fun getRoute(): String

    abstract fun getType(): Int

    open fun show() {
        // Each call reports the route again, with no check for an earlier report.
        EventReporter.reportWithValue(getRoute())
    }

    /** A tab card at a fixed position, whose type its subclass gives. */
    abstract class Base(val position: Int) {
        abstract fun getType(): Int
    }
}
