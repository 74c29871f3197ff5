package com.daldavia.locationsearch

import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.crypto.decodeBase64
import app.location.cache.LocationStore
import app.geo.GeoPlace as LocationInfo
import app.location.tracker.LocationTracker
import app.permission.request.PermissionChecker2
import app.permission.request.PermissionListener
import app.ui.base.BaseBindingActivity
import app.ui.nav.click.UiHelper
import app.model.RecordsViewModel
import app.city.binding.AdManagerBase as CityListBinding
import app.ui.binding5.CityListBinding as SearchViewHolder
import app.city.model.CityEntity
import app.config.ui.CloseClickListener
import app.config.ui.EnableClickListener
import app.config.ui.FinishClickListener3
import app.config.ui.CityAdapter as ItemAdapter
import app.config.ui.ItemClickListener2
import app.config.ui.ItemTapListener
import app.config.ui.ListChangedObserver
import app.config.ui.PermissionClickListener
import app.config.ui.ResultListObserver
import app.config.ui.SearchClearOnClick
import app.config.ui.SearchDialogFragment
import app.config.ui.SearchVisibilityObserver2
import app.ui.viewmodel.PageViewModel
import app.ui.fragment4.Log2
import app.base.common.AppContextHolder
import com.yyy.zngjlxc.R
import com.oo.nativeutil.NativeStringLoader

class LocationSearchActivity : BaseBindingActivity<SearchViewHolder, RecordsViewModel>(R.layout.f36),
    LocationTracker.LocationCallback {
    override fun onReady() {
        (viewModel as PageViewModel).searchResults.observe(this, ListChangedObserver(this))
        (viewModel as PageViewModel).loading.observe(this, SearchVisibilityObserver2(this))
        (viewModel as PageViewModel).pages.observe(this, ResultListObserver(this))
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        (viewModel as PageViewModel).loadPages()
        val b = binding as SearchViewHolder
        b.headerView.backButton.setOnClickListener(FinishClickListener3(this))
        b.headerView.searchInput.text = getString(R.string.mz6)
        b.cityList.layoutManager = LinearLayoutManager(this)
        b.cityList.adapter = primaryAdapter
        val h = b.imageView
        h.headerView.backButton.setOnClickListener(CloseClickListener(this))
        h.headerView.searchInput.text = getString(R.string.mz6)
        h.cityList.layoutManager = LinearLayoutManager(this)
        h.cityList.adapter = secondaryAdapter
    }


    fun requestLocationPermission() {
        val activity = this
        val checker = PermissionChecker2(activity)
        val perm = decodeBase64(byteArrayOf(), 229)
        checker.permissions(perm)
        checker.request(object : PermissionListener {
            override fun onPermissionGranted(permissions: List<String>, allGranted: Boolean) {
                if (!allGranted) {
                    val msg = getString(R.string.n0c)
                    UiHelper.showToast(msg)
                    loadingDialog?.dismissAllowingStateLoss()
                    return
                }
                loadingDialog?.dismissAllowingStateLoss()
                presenter.requestUpdates(this@LocationSearchActivity)
                Log2.logVerbose(NativeStringLoader.decodeString(byteArrayOf(), 113))
                // Check whether the location provider is switched on
                val lm =
                    AppContextHolder.getContext().getSystemService(decodeBase64(byteArrayOf(), 28)) as LocationManager
                val providerEnabled =
                    lm.isProviderEnabled(NativeStringLoader.decodeString(byteArrayOf(), 97))
                if (providerEnabled) {
                    presenter.requestUpdates(this@LocationSearchActivity)
                    val ctx = this@LocationSearchActivity
                    val msg = ctx.getString(R.string.uph)
                    Toast.makeText(ctx, msg, Toast.LENGTH_SHORT)
                        .show()
                } else {
                    val msg = getString(R.string.k76)
                    UiHelper.showToast(msg)
                }
            }

            override fun onPermissionDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                loadingDialog?.dismissAllowingStateLoss()
                if (doNotAskAgain) {
                    val msg = getString(R.string.rsf)
                    UiHelper.showToast(msg)
                } else {
                    val msg = getString(R.string.p8_)
                    UiHelper.showToast(msg)
                }
            }
        })
    }

    override fun setupObservers() {
        primaryAdapter.setOnItemClick(ItemClickListener2(this))
        secondaryAdapter.setOnItemClick(ItemTapListener(this))
        (binding as SearchViewHolder).container.setOnClickListener(EnableClickListener(this))
        val header = (binding as SearchViewHolder).imageView
        header.imageView.setOnClickListener(
            SearchClearOnClick(
                this,
                header
            )
        )
        header.searchInput.addTextChangedListener(
            SearchTextWatcher(
                header,
                this
            )
        )
        (binding as SearchViewHolder).actionButton.setOnClickListener(
            (PermissionClickListener(
                this
            ))
        )
        presenter.pendingListener = this
    }


    override fun getStatusBarLight(): Boolean? {
        return true
    }

    companion object {
        @JvmField
        val VERSION_CODE = 0
    }

    fun returnSelectedPlace(place: CityEntity) {
        try {
            Log2.logVerbose(NativeStringLoader.decodeString(byteArrayOf(), 217).toString() + place.name + NativeStringLoader.decodeString(
                byteArrayOf(),
                236
            ).toString() + place.zipCode)
            // The first two parts are latitude and longitude
            val parts = place.zipCode.split(",")
            if (parts.size >= 2) {
                val latVal = parts[0].toDouble()
                val lonVal = parts[1].toDouble()

                // Create LocationInfo object
                val locationInfo = LocationInfo(
                    place.name,
                    place.initial,
                    place.region,
                    place.pinyin,
                    latVal,
                    lonVal
                )

                LocationStore.saveLocation(locationInfo)
                finish()
            }
        } catch (t: Exception) {
            Log2.logInfo(decodeBase64(byteArrayOf(), 103) + t.toString())
        }
    }

    var loadingDialog: SearchDialogFragment? = null

    override fun createViewModel(): RecordsViewModel {
        return ViewModelProvider(this).get(PageViewModel::class.java)
    }


    val primaryAdapter by lazy {( ItemAdapter(
        true
    ))}

    val secondaryAdapter by lazy { (ItemAdapter()) }

    val presenter: LocationTracker  by lazy{LocationTracker(this) }



    /**
     * Handles successful location retrieval
     *
     * @param location The retrieved location
     */
    override fun onLocationChanged(location: Location) {
        Log2.logVerbose(decodeBase64(byteArrayOf(), 175) + location.toString())

        // Stop location updates once we have a location
        presenter.stopUpdates(this)
    }

    override fun onProviderDisabled(provider: String) {
    }

    override fun onProviderEnabled(provider: String) {
        Log2.logVerbose(NativeStringLoader.decodeString(byteArrayOf(), 193) + provider)
        // When a provider becomes available, request updates for the pending listener.
        try {
            presenter.pendingListener?.let {
                presenter.locationManager.requestLocationUpdates(decodeBase64(byteArrayOf(), 223), 0L, 0f, it)
            }
        } catch (t: Exception) {
            Log2.logInfo(t.toString())
        }
    }

    override fun onExit() {
        presenter.stopUpdates(this)
    }

    private class SearchTextWatcher(private val binding: CityListBinding, private val activity: LocationSearchActivity) :
        TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            if (s != null && s.length != 0) {
                binding.cityList.visibility = View.VISIBLE
                (activity.viewModel as PageViewModel).search(s.toString())
                return
            }
            binding.cityList.visibility = View.GONE
            activity.secondaryAdapter.items.clear()
            activity.secondaryAdapter.notifyDataSetChanged()
        }
    }
}
