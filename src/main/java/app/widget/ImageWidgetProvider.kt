/*
 * An abstract home-screen widget. onUpdate pushes a freshly built RemoteViews, with the subclass's
 * image and label, to every widget id it is given. Subclasses must supply label and imageResource.
 * getKey defaults to the concrete class name and also feeds extraValue and getDebugMessage.
 */
package app.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.widget.RemoteViews
import com.yyy.zngjlxc.R

/** A home-screen widget that shows one image and one label and opens the app on a tap. */
abstract class ImageWidgetProvider : AppWidgetProvider() {

    abstract val label: String

    abstract val imageResource: Int

    open fun getKey(): String = javaClass.name

    open fun extraValue(): String = getKey()

    open fun getDebugMessage(): String = getKey() + " " + label

    protected open fun createPendingIntent(context: Context): PendingIntent? = null

    open fun createRemoteViews(context: Context): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.widget_image)
        views.setImageViewResource(R.id.widget_image, imageResource)
        views.setTextViewText(R.id.widget_label, label)
        // A tap handler is set only when createPendingIntent returns one. The default returns
        // null, so a subclass must override it for a tap to do anything.
        createPendingIntent(context)?.let { views.setOnClickPendingIntent(R.id.widget_root, it) }
        return views
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (id in appWidgetIds) {
            // Each id gets its own newly built views. An empty id array updates nothing.
            appWidgetManager.updateAppWidget(id, createRemoteViews(context))
        }
    }
}
