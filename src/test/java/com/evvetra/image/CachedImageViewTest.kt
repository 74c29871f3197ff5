/*
 * Attaches, detaches and reattaches a CachedImageView that holds a drawable over a 4 by 4 bitmap.
 * Detaching must clear the drawable, reattaching must restore the same instance, and once the
 * bitmap is recycled while the view is detached, reattaching must leave the view empty. A real
 * Activity supplies the window, since attach and detach callbacks fire only in a tree attached to
 * one.
 */
package com.evvetra.image

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.FrameLayout
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CachedImageViewTest {
    @Test
    fun restoresItsDrawableOnReattachUnlessTheBitmapWasRecycled() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = FrameLayout(activity).also { activity.setContentView(it) }
        val view = CachedImageView(activity)
        val drawable = BitmapDrawable(activity.resources, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        view.setImageDrawable(drawable)
        root.addView(view)
        root.removeView(view)
        assertNull(view.drawable)
        root.addView(view)
        assertSame(drawable, view.drawable)
        root.removeView(view)
        drawable.bitmap.recycle()
        root.addView(view)
        assertNull(view.drawable)
    }
}
