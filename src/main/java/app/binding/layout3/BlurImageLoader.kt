/*
 * Decodes a drawable resource, blurs it with BitmapBlur and shows it in the ImageView through
 * Glide.
 */
package app.binding.layout3

import android.graphics.BitmapFactory
import android.widget.ImageView
import app.ui.blur.BitmapBlur
import com.bumptech.glide.Glide as ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Decodes and blurs the drawable, then shows the result on the main thread.
class BlurImageLoader(
    private val fragment: RecordsFragment,
    private val resId: Int,
    private val imageView: ImageView
) {
    suspend fun load() {
        val bitmap = BitmapFactory.decodeResource(fragment.requireContext().resources, resId)
        val blur = BitmapBlur(bitmap)
        val blurred = blur.blur(40)
        // Decode and blur stay on the caller's dispatcher; only the view update switches to Main.
        withContext(Dispatchers.Main) {
            ImageLoader.with(imageView).load(blurred).into(imageView)
        }
    }
}
