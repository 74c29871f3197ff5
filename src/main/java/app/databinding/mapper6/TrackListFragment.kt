package app.databinding.mapper6

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.crypto.decodeBase64
import app.data.store.impl.cache.ExpiringCache
import app.databinding.mapper6.binding.TrackFragmentBinding
import app.ui.base.BaseBindingFragment
import app.model.RecordsViewModel
import com.oo.nativeutil.NativeStringLoader
import com.yyy.zngjlxc.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TrackListFragment : BaseBindingFragment<TrackFragmentBinding, RecordsViewModel>(R.layout.l4o) {

    companion object {
        private val ARG_TITLE = NativeStringLoader.decodeString(byteArrayOf(), 115)
        private val ARG_IMG_ID = NativeStringLoader.decodeString(byteArrayOf(), 33)
        private val ARG_INDEX = decodeBase64(byteArrayOf(), 105)

        init {
            decodeBase64(byteArrayOf(), 63)
        }

        const val DEFAULT_INDEX = 0
    }

    private val adapter by lazy { TimelineAdapter() }

    override fun onFirstResume() {
        super.onFirstResume()
        // Create the shared cache on first use
        if (ExpiringCache.instance == null) {
            ExpiringCache.instance = ExpiringCache()
        }
        val cache = ExpiringCache.instance!!
        adapter.setItems(cache.take(decodeBase64(byteArrayOf(), 43)) as? List<Any?>)
        binding.titleText.text = cache.take(NativeStringLoader.decodeString(byteArrayOf(), 58)) as? String
        val imageResId = cache.take(decodeBase64(byteArrayOf(), 44)) as? Int ?: R.drawable.default_image
        val imageView = binding.imageView
        lifecycleScope.launch(Dispatchers.IO) { BlurBitmapLoader(this@TrackListFragment, imageResId, imageView) }
    }

    override fun setupViews() {
        binding.backButton.setOnClickListener(BackClickListener(this))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun createViewModel(): RecordsViewModel = ViewModelProvider(this)[RecordsViewModel::class.java]

}
