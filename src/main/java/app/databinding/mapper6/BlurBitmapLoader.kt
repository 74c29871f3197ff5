/*
 * Turns a drawable resource id into a blurred bitmap and hands it to Glide for an ImageView, from
 * inside a coroutine.
 */
package app.databinding.mapper6

import android.graphics.BitmapFactory
import android.widget.ImageView
import app.ui.blur.BitmapBlur
import com.bumptech.glide.Glide as ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Decodes the drawable, blurs it and shows the result on the main thread.
internal class BlurBitmapLoader(
    private val layout: TrackListFragment,
    private val entry: Int,
    private val target: ImageView
) {
  suspend fun load() {
    // Decoding and blurring run on the caller's dispatcher, and requireContext throws if the
    // fragment is not attached.
    val option = BitmapBlur(
        BitmapFactory.decodeResource(
            layout.requireContext().resources, entry
        )
    ).blur(40)
    withContext(Dispatchers.Main) { ImageLoader.with(target).load(option).into(target) }
  }
}
