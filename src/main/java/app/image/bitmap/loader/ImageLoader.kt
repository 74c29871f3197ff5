/*
 * Front for image loading that forwards every call, whether it loads into an ImageView or delivers
 * a Bitmap through a ResultCallback, unchanged to the BitmapLoader returned by getOrCreate(). The
 * convenience methods that take a single imageSize pass it as both width and height, then use the
 * same forwarding path. One shared instance is exposed through a lazily built companion property.
 */
package app.image.bitmap.loader

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import app.lazy.LazyHolder
import app.livedata.TaggedValue as AdStatistics
import app.livedata.ResultCallback
import com.oo.nativeutil.NativeStringLoader

/**
 * 图片加载框架
 */
class ImageLoader : LazyHolder<BitmapLoader>(), BitmapLoader {

    /**
     * Supplies ImageViewLoader as the delegate that the LazyHolder base is asked to create.
     */
    override fun create(): BitmapLoader {
        return ImageViewLoader()
    }

    /**
     * 将图片数据加载到 ImageView 上
     *
     * @param imageView     图片容器
     * @param model         图片的资源
     * @param imageSize     图片的尺寸，同时用作宽和高
     * @param placeholderId 占位图
     * @param errorId       错误图
     */
    fun loadImage(imageView: ImageView, model: Any, imageSize: Int = 0, placeholderId: Int = 0, errorId: Int = 0): Boolean {
        // imageSize is reused for both dimensions, so loadImage(view, url, 200) requests a 200 by
        // 200 load. With all defaults, width, height, placeholderId and errorId are all 0, and the
        // delegate decides what 0 means.
        return loadImageWithSize(imageView, model, imageSize, imageSize, placeholderId, errorId)
    }

    /**
     * 将图片数据加载到 ImageView 上
     *
     * @param imageView 图片容器
     * @param model     资源地址
     * @param width     图片的加载的宽
     * @param height    图片的加载的高
     */
    override fun loadImageWithSize(imageView: ImageView, model: Any, width: Int, height: Int,
                                   placeholderId: Int, errorId: Int): Boolean {
        return getOrCreate().loadImageWithSize(imageView, model, width, height, placeholderId, errorId)
    }

    /**
     * 将图片数据加载到 ImageView 上，宽和高都使用 imageSize
     */
    fun loadPlaceholderImage(imageView: ImageView, model: Any, imageSize: Int = 0, placeholderId: Int = 0, errorId: Int = 0): Boolean {
        // Uses the same square sizing as loadImage but goes to the placeholder variant, so
        // imageSize 96 becomes width 96 and height 96.
        return loadImageWithPlaceholder(imageView, model, imageSize, imageSize, placeholderId, errorId)
    }

    /**
     * 将图片数据加载到 ImageView 上
     *
     * @param imageView     图片容器
     * @param model         资源地址
     * @param width         图片的加载的宽
     * @param height        图片的加载的高
     * @param placeholderId 占位图
     * @param errorId       错误图
     */
    override fun loadImageWithPlaceholder(imageView: ImageView, model: Any, width: Int, height: Int,
                                          placeholderId: Int, errorId: Int): Boolean {
        return getOrCreate().loadImageWithPlaceholder(imageView, model, width, height, placeholderId, errorId)
    }

    /**
     * 将图片数据加载到 ImageView 上，宽和高都使用 imageSize
     */
    fun loadOptionImage(imageView: ImageView, model: Any, option: Int = 0, imageSize: Int = 0,
                        placeholderId: Int = 0, errorId: Int = 0): Boolean {
        // option is passed through untouched ahead of the duplicated size.
        return loadImageWithOption(imageView, model, option, imageSize, imageSize, placeholderId, errorId)
    }

    override fun loadImageWithOption(imageView: ImageView, model: Any, option: Int, width: Int, height: Int,
                                     placeholderId: Int, errorId: Int): Boolean {
        return getOrCreate().loadImageWithOption(imageView, model, option, width, height, placeholderId, errorId)
    }

    /**
     * The Bitmap variants take a Context instead of an ImageView and report through callback. The
     * Boolean returned is whatever the delegate returns.
     */
    override fun loadBitmapWithOption(context: Context, model: Any, option: Int, width: Int, height: Int,
                                      callback: ResultCallback<AdStatistics<Bitmap>>): Boolean {
        return getOrCreate().loadBitmapWithOption(context, model, option, width, height, callback)
    }

    override fun loadBitmap(context: Context, model: Any, width: Int, height: Int,
                            callback: ResultCallback<AdStatistics<Bitmap>>): Boolean {
        return getOrCreate().loadBitmap(context, model, width, height, callback)
    }

    override fun fetchBitmap(context: Context, model: Any, width: Int, height: Int,
                             callback: ResultCallback<AdStatistics<Bitmap>>): Boolean {
        return getOrCreate().fetchBitmap(context, model, width, height, callback)
    }

    companion object {

        @JvmField
        val tag = NativeStringLoader.decode(byteArrayOf(), 68)

        @get:JvmStatic
        val instance: ImageLoader by lazy { ImageLoader() }
    }
}
