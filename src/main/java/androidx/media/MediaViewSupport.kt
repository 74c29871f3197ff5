package androidx.media

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import app.image.bitmap.loader.ImageLoader

/** The media view of a native ad that brings none of its own: its image. */
object MediaViewSupport {
    @JvmStatic
    fun createView(context: Context, imageUrl: String, kind: Int, owner: LifecycleOwner?): View {
        val view = ImageView(context)
        view.scaleType = ImageView.ScaleType.CENTER_CROP
        if (imageUrl.isNotEmpty()) ImageLoader.instance.loadImage(view, imageUrl)
        return view
    }
}
