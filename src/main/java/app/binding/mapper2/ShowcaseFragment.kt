/*
 * Shows a screen with a back button, a blurred background image and a vertical list of six fixed
 * items. setupViews gets or creates the shared ExpiringCache, reads a stored value and uses it as
 * the background drawable when it is an Int, otherwise a default drawable. loadBlurredImage
 * decodes and blurs that drawable off the main thread, then hands the result to Glide on the main
 * thread. The adapter and item list are built lazily, on first use inside setupViews.
 */
package app.binding.mapper2

import android.graphics.BitmapFactory
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.mapper2.databinding.ShowcaseBinding
import app.data.store.impl.cache.ExpiringCache
import app.ui.base.BaseBindingFragment
import app.ui.nav.click.ClickListener
import app.model.RecordsViewModel
import app.crypto.decodeBase64
import com.bumptech.glide.Glide as ImageLoader
import app.ui.blur.BitmapBlur
import com.oo.nativeutil.NativeStringLoader
import com.yyy.zngjlxc.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShowcaseFragment : BaseBindingFragment<ShowcaseBinding, RecordsViewModel>(R.layout.n6t) {

    private val adapterLazy = lazy { StatsAdapter() }
    private val adapter: StatsAdapter by adapterLazy

    /**
     * Lazy so the getString calls run only when setupViews first reads the list, after the
     * fragment has a context; evaluating them at construction would throw because no context is
     * attached yet.
     */
    private val itemsLazy = lazy {
        listOf(
            ListItem(
                R.drawable.xx9,
                R.drawable.dk1,
                NativeStringLoader.decodeString(byteArrayOf(), 113),
                getString(R.string.g_n),
                getString(R.string.eyu),
                getString(R.string.s71)
            ),
            ListItem(
                R.drawable.yjx,
                R.drawable.nzm,
                decodeBase64(byteArrayOf(), 65),
                getString(R.string.eb),
                getString(R.string.dqy),
                getString(R.string.sy6)
            ),
            ListItem(
                R.drawable.ia5,
                R.drawable.csn,
                NativeStringLoader.decodeString(byteArrayOf(), 197),
                getString(R.string.nrx),
                getString(R.string.vsx),
                getString(R.string.j55)
            ),
            ListItem(
                R.drawable.p2i,
                R.drawable.imv,
                NativeStringLoader.decodeString(byteArrayOf(), 73),
                getString(R.string.fc0),
                getString(R.string.r_m),
                getString(R.string.qpm)
            ),
            ListItem(
                R.drawable.tru,
                R.drawable.sxh,
                NativeStringLoader.decodeString(byteArrayOf(), 151),
                getString(R.string.kxo),
                getString(R.string.ggv),
                getString(R.string.tw9)
            ),
            ListItem(
                R.drawable.px7,
                R.drawable.xls,
                decodeBase64(byteArrayOf(), 86),
                getString(R.string.nzn),
                getString(R.string.g10),
                getString(R.string.v6t)
            )
        )
    }
    private val items: List<ListItem> by itemsLazy

    companion object {
        @JvmField
        val encodedKeyA: String = NativeStringLoader.decodeString(byteArrayOf(), 196)
        @JvmField
        val encodedKeyB: String = NativeStringLoader.decodeString(byteArrayOf(), 237)
    }

    /**
     * Runs in lifecycleScope, so the work is cancelled when the fragment's lifecycle ends.
     * Decoding and blurring happen on the IO dispatcher, and only the Glide call switches to Main,
     * because views may only be touched on the main thread.
     */
    private fun loadBlurredImage(target: ImageView, resId: Int) {
        lifecycleScope.launch(Dispatchers.IO) {
            val bitmap = BitmapFactory.decodeResource(requireContext().resources, resId)
            val transform = BitmapBlur(bitmap)
            val blurred = transform.blur(40)
            withContext(Dispatchers.Main) {
                ImageLoader.with(target).load(blurred).into(target)
            }
        }
    }

    override fun setupViews() {
        // Creates the shared instance only when none exists yet; both branches end with the same
        // non-null singleton.
        val prefs = if (ExpiringCache.instance == null) {
            ExpiringCache.instance = ExpiringCache()
            ExpiringCache.instance!!
        } else {
            ExpiringCache.instance!!
        }
        // Falls back to the default background when no Int resource is stored
        val iv = prefs.take(NativeStringLoader.decodeString(byteArrayOf(), 7)) as? Int
        loadBlurredImage(binding.bgImage, iv ?: R.drawable.qr4)
        // Finishes the whole host activity rather than popping only this fragment.
        binding.backButton.setOnClickListener(ClickListener({ requireActivity().finish() }, binding.backButton))

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        adapter.setList(items)
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it survives configuration
     * changes but is not shared with the activity.
     */
    override fun createViewModel(): RecordsViewModel {
        return ViewModelProvider(this).get(RecordsViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
