/*
 * Data-binding adapters that turn layout XML attributes into view state: visibility (optionally
 * animated), selection and activation flags, theme text colours, backgrounds, RecyclerView setup
 * and Glide image loading. Generated binding code calls each function whenever a bound value
 * changes, and none of them keeps state between calls. Both image adapters follow the same path:
 * get a request manager for the view, log and return if that throws, then build a request whose
 * placeholder, error image and transformation come from the bound attributes.
 */
package app.ui.binding4

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide as CacheFactory
import com.bumptech.glide.RequestManager as CacheProvider
import app.crypto.decodeBase64
import com.bumptech.glide.load.resource.bitmap.CenterCrop as AdManagerBase
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterInside as CenterInsideTransform
import com.bumptech.glide.load.resource.bitmap.CircleCrop as CircleCropTransform
import com.bumptech.glide.load.resource.bitmap.FitCenter as FitCenterTransform
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as RadiusTransform
import app.log.base.Logger2
import app.network.util.ThemeColorUtils
import com.oo.nativeutil.NativeStringLoader

@BindingAdapter("isGone")
fun bindGone(view: View, gone: Boolean) {
    // GONE also frees the view's layout space; this adapter never sets INVISIBLE.
    view.visibility = if (gone) View.GONE else View.VISIBLE
}

@BindingAdapter("isDataTextColor")
fun bindDataTextColor(view: TextView, isDataTextColor: Boolean) {
    // True selects the theme's primary colour and false its secondary colour.
    if (isDataTextColor) {
        view.setTextColor(ThemeColorUtils.getPrimaryColor(view.context))
    } else {
        view.setTextColor(ThemeColorUtils.getSecondaryColor(view.context))
    }
}

@BindingAdapter("isAnimGone")
fun bindAnimGone(view: View, gone: Boolean) {
    val viewAt = if (gone) View.GONE else View.VISIBLE
    // Returning when the view is already at the target visibility avoids starting an empty
    // transition on every rebind.
    if (view.visibility == viewAt) return
    val parent = view.parent
    // Only a ViewGroup parent can animate the change; with no parent, or any other parent type,
    // visibility changes instantly.
    when (parent) {
        is ViewGroup -> {
            // This must run before visibility is set so the transition records the starting
            // layout.
            TransitionManager.beginDelayedTransition(parent)
        }
    }
    view.visibility = viewAt
}

/**
 * Because requireAll is false, any subset of attributes may be set; an unset circleCrop can reach
 * here as null, which is why the code compares it with true.
 */
@BindingAdapter(value = ["imageFromUrl", "circleCrop", "placeHolder"], requireAll = false)
fun bindImage(image: ImageView, url: String?, circleCrop: Boolean? = false, placeHolder: Drawable?) {
    // A null or empty URL shows the placeholder and skips loading; a null placeholder clears the
    // image.
    if (url.isNullOrEmpty()) {
        image.setImageDrawable(placeHolder)
        return
    }
    val cacheProvider: CacheProvider
    // If getting the manager throws, the error is logged and the current image is left as it is.
    try {
        cacheProvider = CacheFactory.with(image)
    } catch (e: Throwable) {
        Logger2.logError(decodeBase64(byteArrayOf(), 69) + e.message)
        return
    }
    var request = cacheProvider.load(url)
    // Using the same drawable for the placeholder and the error image makes a failed load look
    // like the loading state.
    if (placeHolder != null) {
        request = request.placeholder(placeHolder).error(placeHolder)
    }
    // Any value other than true, whether false or null, gives a centre crop.
    if (circleCrop == true) {
        request.circleCrop().into(image)
    } else {
        request.centerCrop().into(image)
    }
}

@BindingAdapter("isSelected")
fun bindSelected(view: View, isSelected: Boolean) {
    view.isSelected = isSelected
}

@BindingAdapter("android:src")
fun bindSrcResource(view: ImageView, drawable: Int) {
    view.setImageResource(drawable)
}

@BindingAdapter("isActive")
fun bindActive(view: View, isActive: Boolean) {
    view.isActivated = isActive
}

/**
 * @param adapter 适配器
 * @param stackFromEnd 是否反向显示
 */
@BindingAdapter(value = ["bindVerticalLayout", "stackFromEnd"], requireAll = false)
fun bindVerticalLayout(
    recyclerView: RecyclerView,
    adapter: RecyclerView.Adapter<*>?,
    stackFromEnd: Boolean = false
) {
    // A null adapter leaves the RecyclerView untouched, including any layout manager it already
    // has.
    if (adapter == null) return

    // Each non-null bind installs a new LinearLayoutManager; with stackFromEnd true, a short list
    // is laid out against the bottom edge.
    val manager = LinearLayoutManager(recyclerView.context)
    manager.stackFromEnd = stackFromEnd
    manager.orientation = LinearLayoutManager.VERTICAL
    recyclerView.layoutManager = manager
    recyclerView.itemAnimator = DefaultItemAnimator()
    recyclerView.adapter = adapter
    recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
}

@BindingAdapter("isDataHintColor")
fun bindDataHintColor(view: TextView, isDataHintColor: Boolean) {
    if (isDataHintColor) {
        view.setTextColor(ThemeColorUtils.getSecondaryColor(view.context))
    } else {
        view.setTextColor(Color.parseColor(decodeBase64(byteArrayOf(), 187)))
    }
}

@BindingAdapter("android:src")
fun bindBitmap(view: ImageView, bitmap: Bitmap) {
    view.setImageBitmap(bitmap)
}

/**
 * @param url 数据加载的地址
 * @param circle 是否要采用圆形裁切
 * @param corners 圆角半径
 * @param defResId 加载前的占位图
 * @param errResId 加载失败后的显示图，默认是加载前的占位图
 */
@BindingAdapter(
    value = [
        "url",
        "circle",
        "corners",
        "leftTopCorners",
        "leftBottomCorners",
        "rightBottomCorners",
        "rightTopCorners",
        "defResId",
        "errResId",
        "thumbnail"
    ],
    requireAll = false
)
/**
 * Transformation precedence is circle, then uniform corners above 0, then any per-corner value
 * above 0, else a transform matching the scale type. For example, circle=false, corners=0 and
 * leftTopCorners=8 give RoundedCornersTransform(context, 8f, 0f, 0f, 0f). An unset errResId falls
 * back to defResId.
 */
fun bindImageOptions(
    imageView: ImageView,
    url: String?,
    circle: Boolean = false,
    corners: Int = 0,
    leftTopCorners: Int = 0,
    leftBottomCorners: Int = 0,
    rightBottomCorners: Int = 0,
    rightTopCorners: Int = 0,
    @DrawableRes defResId: Int = 0,
    @DrawableRes errResId: Int = defResId,
    thumbnail: Float = 1f
) {
    // 所属Activity已销毁时不再加载
    if (imageView.context is Activity && (imageView.context as Activity).isDestroyed) return

    // FIT_CENTER maps to FitCenterTransform and CENTER_INSIDE to CenterInsideTransform; every
    // other scale type maps to AdManagerBase.
    val media = imageView.scaleType
    val transform: BitmapTransformation = when (media) {
        ImageView.ScaleType.FIT_CENTER -> FitCenterTransform()
        ImageView.ScaleType.CENTER_INSIDE -> CenterInsideTransform()
        else -> AdManagerBase()
    }
    val cacheProvider: CacheProvider
    try {
        cacheProvider = CacheFactory.with(imageView)
    } catch (e: Throwable) {
        Logger2.logError(NativeStringLoader.decodeString(byteArrayOf(), 253) + e.message)
        return
    }
    val request = cacheProvider.load(url)

    val transformation: BitmapTransformation = when {
        circle -> {
            // 圆形优先
            CircleCropTransform()
        }
        // Zero or negative corners fall through to the per-corner check.
        corners > 0 -> {
            // 四角圆角同一角度（优先级第一）
            RadiusTransform(corners)
        }

        // The constructor takes the corners in the order leftTop, leftBottom, rightTop,
        // rightBottom, which differs from the order of the attributes.
        leftTopCorners > 0 || leftBottomCorners > 0 || rightTopCorners > 0 || rightBottomCorners > 0 -> {
            // 四角不同（优先级第二）
            RoundedCornersTransform(
                imageView.context,
                leftTopCorners.toFloat(),
                leftBottomCorners.toFloat(),
                rightTopCorners.toFloat(),
                rightBottomCorners.toFloat()
            )
        }
        else -> {
            // 默认
            transform
        }
    }
    // The request gets only one transformation, so the circle and corner branches drop the
    // scale-type transform chosen above.
    request.transform(transformation)
        .placeholder(defResId) // 占位图
        .error(errResId) // 失败后显示图
        .into(imageView) // 执行加载操作
}

@BindingAdapter(
    value = ["enable", "enableBackground", "disEnableBackground"],
    requireAll = false
)
fun bindEnableBackground(
    view: View,
    enable: Boolean,
    @DrawableRes enableBackground: Int = 0,
    @DrawableRes disEnableBackground: Int = 0
) {
    // An omitted resource stays 0, and setBackgroundResource(0) removes the background.
    if (enable) {
        view.setBackgroundResource(enableBackground)
    } else {
        view.setBackgroundResource(disEnableBackground)
    }
}
