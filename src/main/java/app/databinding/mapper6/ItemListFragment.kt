/*
 * Hosts a horizontal list of weather rows and a save button, backed by a SpeechViewModel.
 * OverlayDataObserver, one of three observers that get the fragment itself, fills items and the
 * adapter. The save handler checks items, res and image first, then calls UiHelper.saveAndOpen and
 * stores all three in a shared ExpiringCache that is created on first use. Views looked up by id
 * are cached until the view is destroyed.
 */
package app.databinding.mapper6

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.store.impl.cache.ExpiringCache as GlobalCacheWrapper
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseBindingFragment
import app.ui.nav.click.UiHelper
import app.model.RecordsViewModel
import app.crypto.TextDecoder
import app.databinding.mapper6.binding.ItemListBinding
import app.weather.model.WeatherRecord
import app.speech.ui.SpeechViewModel
import com.oo.nativeutil.NativeStringLoader
import com.yyy.zngjlxc.R

class ItemListFragment :
    BaseBindingFragment<ViewDataBinding, RecordsViewModel>(
        R.layout.pc7
    ) {
  val adapter by lazy { TrackAdapter() }
  val items: MutableList<WeatherRecord> = mutableListOf<WeatherRecord>()
  var image = TextDecoder.decodeBase64(byteArrayOf(), 0)
  var res: Int? = null

  override fun onReady() {
    super.onReady()
    UiHelper.setOnClick((binding as ItemListBinding).saveButton) {
      when {
        // All three values must be set, or only a toast is shown and nothing is cached.
        items.isEmpty() || res == null || image.isEmpty() -> {
          UiHelper.showToast(getString(R.string.sba))
        }
        else -> {
          UiHelper.saveAndOpen(requireActivity(), TextDecoder.decodeBase64(byteArrayOf(), 47))
          if (GlobalCacheWrapper.instance == null) {
            GlobalCacheWrapper.instance = GlobalCacheWrapper()
          }
          GlobalCacheWrapper.instance!!.run {
            put(TextDecoder.decodeBase64(byteArrayOf(), 74), items)
            // res is a mutable property, so it cannot be smart-cast after the null check, and the
            // elvis supplies an Int.
            put(NativeStringLoader.decodeString(byteArrayOf(), 196), res ?: R.drawable.qr4)
            put(NativeStringLoader.decodeString(byteArrayOf(), 97), image)
          }
        }
      }
    }
  }

  override fun onFirstResume() {
    (viewModel as SpeechViewModel).initTts(viewLifecycleOwner)
  }

  override fun setupViews() {
    val itemListBinding = binding as ItemListBinding
    itemListBinding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    itemListBinding.recyclerView.adapter = adapter
  }

  override fun createViewModel(): RecordsViewModel {
    // The ViewModel is scoped to the activity, so other fragments of that activity share this
    // instance. The casts to SpeechViewModel elsewhere in this class rely on this.
    return ViewModelProvider(requireActivity())[SpeechViewModel::class.java]
  }

  override fun setupObservers() {
    (viewModel as SpeechViewModel).readyData.observe(viewLifecycleOwner, OverlayDataObserver(this))
    (viewModel as SpeechViewModel).progressData.observe(viewLifecycleOwner, InfoObserver(this))
    (viewModel as SpeechViewModel).stateData.observe(viewLifecycleOwner, ValueObserver(this))
  }

  companion object {
    const val selectedId: Int = 0
  }

  private val viewCache39: MutableMap<Int, View> = mutableMapOf()

  override fun onDestroyView() {
    super.onDestroyView()
    // The cache is cleared here so a recreated view hierarchy never receives views from the old
    // one.
    viewCache39.clear()
  }

  override fun clearViewCache() = viewCache39.clear()

  override fun findCachedView(id: Int): View? {
    viewCache39[id]?.let { return it }
    // When the fragment has no view, this returns null without caching anything, so a later call
    // tries the lookup again.
    val found = view?.findViewById<View>(id) ?: return null
    viewCache39[id] = found
    return found
  }
}
