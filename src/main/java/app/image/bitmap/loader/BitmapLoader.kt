/*
 * Declares the image loads a backend performs. Three of them draw into an ImageView at a requested
 * width and height, with placeholder and error resources. The other three deliver a Bitmap for a
 * Context through a ResultCallback of TaggedValue. One variant of each kind takes an extra option
 * value, and every call returns a Boolean.
 */
package app.image.bitmap.loader

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import app.livedata.ResultCallback
import app.livedata.TaggedValue

/** The image loading backend that [ImageLoader] hands each request to. */
interface BitmapLoader {
    fun loadImageWithSize(view: ImageView, model: Any, width: Int, height: Int, placeholder: Int, error: Int): Boolean

    fun loadImageWithPlaceholder(view: ImageView, model: Any, width: Int, height: Int, placeholder: Int, error: Int): Boolean

    fun loadImageWithOption(view: ImageView, model: Any, option: Int, width: Int, height: Int, placeholder: Int, error: Int): Boolean

    fun loadBitmapWithOption(context: Context, model: Any, option: Int, width: Int, height: Int, callback: ResultCallback<TaggedValue<Bitmap>>): Boolean

    fun loadBitmap(context: Context, model: Any, width: Int, height: Int, callback: ResultCallback<TaggedValue<Bitmap>>): Boolean

    fun fetchBitmap(context: Context, model: Any, width: Int, height: Int, callback: ResultCallback<TaggedValue<Bitmap>>): Boolean
}
