/*
 * Shows a list of weather records from a shared expiring cache over a blurred background image.
 * onReady makes the close button finish the activity. setupViews attaches the adapter and a
 * vertical linear layout manager, and onFirstResume fills that adapter from the cache and starts
 * blurring the background. The adapter is lazy, so setupViews and onFirstResume share a single
 * instance.
 */
package app.databinding10

import android.graphics.BitmapFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.store.impl.cache.ExpiringCache
import app.ui.nav.click.setOnClick
import app.ui.base.BaseBindingFragment
import app.model.RecordsViewModel
import app.crypto.StringCodec
import app.databinding10.stats.databinding.FragmentStatsBinding
import app.ui.blur.BitmapBlur
import com.bumptech.glide.Glide as ImageLoader
import app.weather.model.WeatherRecord
import com.oo.nativeutil.NativeStringLoader
import com.yyy.zngjlxc.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StatsFragment : BaseBindingFragment<FragmentStatsBinding, RecordsViewModel>(R.layout.ne8) {

    companion object {
        init {
            // Return values are not used
            NativeStringLoader.decodeString(byteArrayOf(), 76)
            NativeStringLoader.decodeString(byteArrayOf(), 223)
            NativeStringLoader.decodeString(byteArrayOf(), 211)
        }
    }

    val adapterLazy: Lazy<StatsItemAdapter> = lazy { StatsItemAdapter() }

    override fun onReady() {
        with(binding) {
            setOnClick(closeButton) {
                requireActivity().finish()
            }
        }
    }

    override fun onFirstResume() {
        val cache = ExpiringCache.getInstance()
        // The cached value is force-cast, so an entry that is not a List throws
        // ClassCastException, and the element type is not checked at this point.
        val data = cache.take(NativeStringLoader.decodeString(byteArrayOf(), 3)) as List<WeatherRecord>
        adapterLazy.value.setData(data)

        // --- 模糊背景 ---
        val bgImage = cache.take(StringCodec.decodeBase64(byteArrayOf(), 126)) as? Int
        with(binding) {
            val targetView = backgroundImage
            val safeImage = bgImage ?: R.drawable.qr4

            // 啟動 IO 任務
            lifecycleScope.launch(Dispatchers.IO) {
                // Decoding and blurring run on the IO dispatcher to keep bitmap work off the main
                // thread, and lifecycleScope cancels the work when the fragment's lifecycle is
                // destroyed.
                val originalBitmap = BitmapFactory.decodeResource(requireContext().resources, safeImage)
                // The value 40 is the blur strength passed to BitmapBlur.
                val blurredBitmap = BitmapBlur(originalBitmap).blur(40)

                // 回到 Main，只處理 UI
                withContext(Dispatchers.Main) {
                    // Glide attaches the image to a view, so this load runs back on the main
                    // dispatcher.
                    ImageLoader.with(targetView).load(blurredBitmap).into(targetView)
                }
            }
        }

    }

    override fun setupViews() {
        val binding = binding
        binding.recyclerView.adapter = adapterLazy.value
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment rather than to its activity.
     */
    override fun createViewModel(): RecordsViewModel = ViewModelProvider(this)[RecordsViewModel::class.java]
}
