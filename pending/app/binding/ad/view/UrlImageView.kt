/*
 * Shows an image fetched from a URL, loading it once per URL after layout. setImageUrl stores a
 * new URL, clears the loaded flag and requests layout. The next onLayout then hands the URL to the
 * image loader, sized from the view's bounds.
 */
package app.binding.ad.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.ui.display.DisplayUtils
import app.image.bitmap.loader.ImageLoader
import com.oo.nativeutil.NativeStringLoader
import java.util.concurrent.atomic.AtomicBoolean

class UrlImageView : AppCompatImageView {
    private var url = ""
    private val laidOut = AtomicBoolean(false)
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defSty: Int) : super(context, attrs, defSty)

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        val w = r - l
        val h = b - t
        // compareAndSet loads each URL at most once until setImageUrl resets the flag, and an
        // empty URL never loads.
        if (url.isNotEmpty() && laidOut.compareAndSet(false, true)) {
            if (w > 0 || h > 0) {
                // The larger side is requested for both dimensions, so a 200x120 view asks for
                // 200x200.
                val f = w.coerceAtLeast(h)
                ImageLoader.getInstance().loadImageDefault(this, url, 0, f, f)
            } else {
                // With no size yet, a fixed 360x640 dp request is used instead.
                var width = DisplayUtils.dpToPx(360f)
                var height = DisplayUtils.dpToPx(640f)
                ImageLoader.getInstance().loadImageDefault(this, url, 0, width, height)
            }
        }
    }
    fun setImageUrl(url: String) {
        if (url != this.url) {
            this.url = url
            laidOut.set(false)
            requestLayout()
        }
    }
    companion object {
        @JvmField
        val TAG : String = NativeStringLoader.decodeString(byteArrayOf(),234)
    }
}
