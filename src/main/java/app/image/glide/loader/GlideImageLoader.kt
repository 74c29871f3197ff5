/*
 * Loads images with Glide, either as drawables straight into an ImageView or as bitmaps handed to
 * a ResultCallback. Each public method passes a lambda that sets size, placeholder, error image
 * and transformations on the builder. requestBitmap and loadDrawable run that lambda before
 * starting the request. applyOptions holds the shared size and fallback-image rules, and
 * BitmapTarget turns Glide's success or failure into a TaggedValue.
 */
package app.image.glide.loader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.image.bitmap.loader.BitmapLoader
import app.livedata.ResultCallback
import app.livedata.TaggedValue
import com.bumptech.glide.Glide as ImageLoader
import com.bumptech.glide.RequestBuilder as AdProvider
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as RadiusTransform
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget as ResourceTarget
import com.bumptech.glide.request.transition.Transition
import com.oo.nativeutil.NativeStringLoader
import com.yyy.zngjlxc.R

class GlideImageLoader : BitmapLoader {

    private fun requestBitmap(
        context: Context,
        model: Any,
        callback: ResultCallback<TaggedValue<Bitmap>>,
        block: (AdProvider<Bitmap>, AdProvider<Bitmap>) -> Unit
    ) {
        val requestBuilder = ImageLoader.with(context).asBitmap().load(model)
        // Both lambda parameters are this one builder; the callers here use only the first.
        block(requestBuilder, requestBuilder)
        // into starts the load, so it must come after block; the bitmap or failure arrives later
        // through BitmapTarget, not as a return value.
        requestBuilder.into(BitmapTarget(callback))
    }

    // Applies the size and the placeholder/error images, falling back to the default image.
    private fun applyOptions(
        requestBuilder: AdProvider<*>,
        width: Int,
        height: Int,
        placeholder: Int,
        error: Int,
    ) {
        // Resizes only when both sides are positive: for 300 by 0 no override is set, and Glide
        // sizes from the target instead.
        if (width > 0 && height > 0) {
            requestBuilder.override(width, height)
        }
        // A resource id of 0 means none was given, so the shared default image takes its place;
        // the error image follows the same rule.
        if (placeholder != 0) {
            requestBuilder.placeholder(placeholder)
        } else {
            requestBuilder.placeholder(R.mipmap.fht)
        }
        if (error != 0) {
            requestBuilder.error(error)
        } else {
            requestBuilder.error(R.mipmap.fht)
        }
    }

    private fun loadDrawable(
        imageView: ImageView,
        model: Any,
        block: (AdProvider<Drawable>, AdProvider<Drawable>) -> Unit,
    ) {
        val requestBuilder = ImageLoader.with(imageView.context).load(model)
        block(requestBuilder, requestBuilder)
        // Set after block, so every drawable load gets the cross-fade whatever the caller's lambda
        // chose.
        requestBuilder.transition(DrawableTransitionOptions.withCrossFade())
        requestBuilder.into(imageView)
    }

    override fun loadImageWithSize(view: ImageView, model: Any, width: Int, height: Int, placeholder: Int, error: Int): Boolean {
        loadDrawable(view, model) { requestBuilder, _ ->
            applyOptions(requestBuilder, width, height, placeholder, error)
            requestBuilder.dontAnimate()
        }
        // Returns true on every call, even if the load later fails; a failure shows as the error
        // image.
        return true
    }

    override fun loadImageWithPlaceholder(view: ImageView, model: Any, width: Int, height: Int, placeholder: Int, error: Int): Boolean {
        loadDrawable(view, model) { requestBuilder, _ ->
            applyOptions(requestBuilder, width, height, placeholder, error)
            requestBuilder.dontTransform()
        }
        return true
    }

    override fun loadBitmapWithOption(context: Context, model: Any, radius: Int, width: Int, height: Int, callback: ResultCallback<TaggedValue<Bitmap>>): Boolean {
        requestBitmap(context, model, callback) { requestBuilder, _ ->
            if (width > 0 && height > 0) {
                requestBuilder.override(width, height)
            }
            // Crops to fill the requested size, then rounds the corners by radius pixels; unlike
            // the view loads, no placeholder or error image is set, since the bitmap goes to a
            // callback.
            requestBuilder.centerCrop()
            requestBuilder.transform(RadiusTransform(radius))
        }
        return true
    }

    override fun loadImageWithOption(view: ImageView, model: Any, radius: Int, width: Int, height: Int, placeholder: Int, error: Int): Boolean {
        loadDrawable(view, model) { requestBuilder, _ ->
            applyOptions(requestBuilder, width, height, placeholder, error)
            requestBuilder.centerCrop()
            requestBuilder.transform(RadiusTransform(radius))
        }
        return true
    }

    override fun loadBitmap(context: Context, model: Any, width: Int, height: Int, callback: ResultCallback<TaggedValue<Bitmap>>): Boolean {
        requestBitmap(context, model, callback) { requestBuilder, _ ->
            if (width > 0 && height > 0) {
                requestBuilder.override(width, height)
            }
            requestBuilder.dontTransform()
        }
        return true
    }

    override fun fetchBitmap(context: Context, model: Any, width: Int, height: Int, callback: ResultCallback<TaggedValue<Bitmap>>): Boolean {
        requestBitmap(context, model, callback) { requestBuilder, _ ->
            if (width > 0 && height > 0) {
                requestBuilder.override(width, height)
            }
            // Differs from loadBitmap only here: it keeps Glide's transformations and turns off
            // animation instead.
            requestBuilder.dontAnimate()
        }
        return true
    }

    // Passes the loaded bitmap, or a failure, on to the callback.
    class BitmapTarget(
        private val callback: ResultCallback<TaggedValue<Bitmap>>,
    ) : ResourceTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            callback.accept(TaggedValue.ofValue(resource))
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            // A failure reaches the same callback as a TaggedValue built from a label instead of a
            // resource, so callers tell it apart from success by its content.
            callback.accept(TaggedValue.create(label = NativeStringLoader.decode(byteArrayOf(), 89)))
        }

        /**
         * Nothing is done on clear; a bitmap already passed to the callback stays with the caller.
         */
        override fun onLoadCleared(placeholder: Drawable?) {}
    }
}
