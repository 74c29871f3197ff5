/*
 * Each of the six loader overrides only passes two decoded strings to RequestConfig.v and returns
 * false. None of them reads its ImageView, model, size or quality arguments or invokes its
 * callback. TAG is decoded once, when the companion object is first initialized. No state is
 * shared between calls, so the methods can be called in any order.
 */
package app.image.bitmap.loader

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import app.crypto.decodeBase64
import app.image.bitmap.loader.config.RequestConfig
import app.livedata.TaggedValue as AdStatistics
import app.livedata.ResultCallback
import com.oo.nativeutil.NativeStringLoader.decodeString

class ImageViewLoader : BitmapLoader {

    companion object {
        /**
         * JvmField exposes TAG to Java callers as a static field instead of through a getter.
         */
        @JvmField
        val TAG = decodeString(byteArrayOf(), 151)
    }


    override fun loadImageWithSize(
        imageView: ImageView,
        model: Any,
        placeholder: Int,
        error: Int,
        width: Int,
        height: Int
    ): Boolean {
        // Both strings are decoded again on every call, so repeated calls repeat the decoding work
        // before logging through RequestConfig.
        RequestConfig.v(
            decodeString(byteArrayOf(), 110),
            decodeBase64(byteArrayOf(), 163)
        )
        // Returning false reports that nothing was loaded, and the ImageView is left unchanged.
        return false
    }

    override fun loadImageWithPlaceholder(
        imageView: ImageView,
        model: Any,
        placeholder: Int,
        error: Int,
        width: Int,
        height: Int
    ): Boolean {
        RequestConfig.v(
            decodeBase64(byteArrayOf(), 229),
            decodeString(byteArrayOf(), 218)
        )
        return false
    }


    /**
     * The response callback is never called here, so a caller waiting on it receives no Bitmap.
     */
    override fun loadBitmapWithOption(
        context: Context,
        model: Any,
        placeholder: Int,
        width: Int,
        height: Int,
        response: ResultCallback<AdStatistics<Bitmap>>
    ): Boolean {
        RequestConfig.v(
            decodeBase64(byteArrayOf(), 108),
            decodeString(byteArrayOf(), 153)
        )
        return false
    }


    override fun loadImageWithOption(
        imageView: ImageView,
        model: Any,
        placeholder: Int,
        error: Int,
        width: Int,
        height: Int,
        imageQuality: Int
    ): Boolean {
        RequestConfig.v(
            decodeBase64(byteArrayOf(), 115),
            decodeString(byteArrayOf(), 144)
        )
        return false
    }

    override fun loadBitmap(
        context: Context,
        model: Any,
        width: Int,
        height: Int,
        response: ResultCallback<AdStatistics<Bitmap>>
    ): Boolean {
        RequestConfig.v(
            decodeBase64(byteArrayOf(), 96),
            decodeBase64(byteArrayOf(), 94)
        )
        return false
    }

    /**
     * As with loadBitmap, response is never invoked and false is returned at once.
     */
    override fun fetchBitmap(
        context: Context,
        model: Any,
        width: Int,
        height: Int,
        response: ResultCallback<AdStatistics<Bitmap>>
    ): Boolean {
        RequestConfig.v(
            decodeBase64(byteArrayOf(), 166),
            decodeBase64(byteArrayOf(), 25)
        )
        return false
    }


}
