/*
 * The launcher class is taken from the manifest's launch intent, loaded by name and driven through
 * Robolectric's full setup before its window is inspected. Views are printed depth first, two more
 * spaces for each level. If the decor view has no width yet, the window is first given a 1080 by
 * 1920 layout so the bitmap has a size.
 */
package com.daldavia.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app in Robolectric: the Application from the manifest, then the launcher Activity;
 * prints which Activity shows and its visible views, and saves a screenshot to target/start.png.
 * Run alone: mvn -q -o test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        // checkNotNull fails the run with "no launcher Activity" when the manifest declares no
        // launcher entry.
        val launch = checkNotNull(app.packageManager.getLaunchIntentForPackage(app.packageName)) { "no launcher Activity" }
        val type = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(type, launch).setup().get()
        println("Activity: ${activity.javaClass.name}")
        val root = activity.window.decorView
        printViews(root, "  ")
        // Reports the first Activity that the launched one started during setup, if any; it is
        // only printed, not created.
        shadowOf(app).nextStartedActivity?.let { println("Started next: ${it.component?.className}") }
        // Bitmap.createBitmap throws on a zero width or height, so an unmeasured window is
        // measured and laid out at 1080 by 1920 first.
        if (root.width == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
        }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The relative path resolves against the working directory of the test run.
        val png = File("target/start.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${png.absolutePath}")
    }

    private fun printViews(view: View, indent: String) {
        // An invisible view is skipped together with its whole subtree, so children of a hidden
        // parent are never listed.
        if (view.visibility != View.VISIBLE) return
        // getResourceEntryName throws for ids missing from the resources, such as generated ids;
        // runCatching turns that into a view printed without a name.
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        println("$indent${view.javaClass.name}${id?.let { " #$it" } ?: ""}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printViews(view.getChildAt(i), "$indent  ")
    }
}
