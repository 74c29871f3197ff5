/*
 * Lets the user choose a city from a list, search for one, or take it from the device's current
 * position, and stores the choice before closing. setupViews asks the view model for pages and
 * attaches two adapters. onReady routes the view model's search results, loading state and pages
 * to observers, and setupObservers wires clicks and the search text watcher. checkLocationSettings
 * checks a permission and a location provider, sends the user to another screen when either is
 * missing, and sets awaitingSettingsReturn so that onResume repeats the check. A located result
 * becomes a CityEntity with a pinyin spelling and goes to saveLocationResult, which parses its
 * coordinates and persists them.
 */
package com.eldador

import android.annotation.SuppressLint
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.geo.GeoPlace as GeocodeResult
import app.location.cache.LocationStore
import app.base.common.core.util.log.Logger
import app.ui.base.BaseBindingActivity
import app.ui.nav.click.UiHelper
import app.viewmodel.BaseViewModel
import app.ui.binding5.CityListBinding
import app.city.model.CityEntity
import app.config.ui.ActionClickListener
import app.config.ui.FinishClickListener
import app.config.ui.FinishClickListener2
import app.config.ui.CityAdapter as ItemAdapter
import app.config.ui.ItemClickListener
import app.config.ui.ItemClickListener3
import app.config.ui.ListObserver
import app.config.ui.PermissionCallback
import app.config.ui.SearchClearListener
import app.config.ui.SearchResultsObserver
import app.config.ui.SearchVisibilityObserver
import app.config.ui.TabFragment
import app.config.ui.ToggleClickListener
import app.ui.viewmodel.PageViewModel
import app.data.store.impl.mmkv.SharedStore
import app.permission.request.PermissionChecker2 as PermissionHelper
import app.crypto.StringCipher
import app.crypto.StringDecoder
import com.yyy.zngjlxc.R
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Locale
import java.util.regex.Pattern
import net.sourceforge.pinyin4j.PinyinTables
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination

/**
 * Uses layout R.layout.f36 with CityListBinding; every view-model call in this class casts
 * getViewModel() to PageViewModel.
 */
class LocationSearchActivity : BaseBindingActivity<CityListBinding, PageViewModel>(R.layout.f36) {

     companion object {
        const val DEFAULT_FLAG = 0

        init {
            StringDecoder.decode(byteArrayOf(), 106)
        }
    }
    /**
     * Adapter for the outer cityList. It is built with true on first access, which happens when
     * setupViews attaches it.
     */
    private val primaryStateLazy = lazy { ItemAdapter(true) }
     val primaryState by primaryStateLazy
    private val secondaryStateLazy = lazy { ItemAdapter() }


     /**
      * Adapter for the list inside imageView. SearchTextWatcher empties it and redraws it when the
      * query becomes empty.
      */
     val secondaryState by secondaryStateLazy
     // Set when the user was sent to the system settings; checked again in onResume.
     var awaitingSettingsReturn = false
     /**
      * Each observer is tied to this activity's lifecycle, so LiveData delivers values only while
      * the activity is at least started and removes the observers when it is destroyed.
      */
     override fun onReady() {
         (getViewModel() as PageViewModel).searchResults.observe(this, ListObserver(this))
         (getViewModel() as PageViewModel).loading.observe(this, SearchVisibilityObserver(this))
         (getViewModel() as PageViewModel).pages.observe(this, SearchResultsObserver(this))
     }
    /**
     * A ViewModelProvider scoped to this activity returns the same PageViewModel instance across
     * configuration changes.
     */
    override fun createViewModel(): PageViewModel {
        return ViewModelProvider(this)[PageViewModel::class.java]
    }

    override fun onExit() {
        return
    }
     override fun getStatusBarLight(): Boolean? {
         return true
     }
    override fun setupViews(savedInstanceState: Bundle?) {
        (getViewModel() as PageViewModel).loadPages()
        binding.apply {
            headerView.backButton.setOnClickListener(FinishClickListener2(this@LocationSearchActivity))
            headerView.searchInput.text = getString(R.string.select_city)
            cityList.layoutManager = LinearLayoutManager(this@LocationSearchActivity)
            cityList.adapter = primaryState
            // Inside imageView.apply, names such as cityList resolve first to imageView's own
            // views, so this block sets up the search section's list with secondaryState.
            imageView.apply {
               headerView.backButton.setOnClickListener(FinishClickListener(this@LocationSearchActivity))
                headerView.searchInput.text = getString(R.string.select_city)

                cityList.layoutManager = LinearLayoutManager(this@LocationSearchActivity)
                cityList.adapter = secondaryState
            }
        }
    }

     /**
      * Expects zipCode to hold "latitude,longitude", as built in checkLocationSettings. The entity
      * is mapped into GeocodeResult with initial as region, pinyin as timeZone and region as
      * country.
      */
     fun saveLocationResult(location: CityEntity) {
        try {
            Logger.debug(
                StringDecoder.decode(byteArrayOf(), 106),
                StringDecoder.decode(byteArrayOf(), 96) + location.name
                        + StringCipher.decode(byteArrayOf(), 117) + location.zipCode
            )
            // For example, "39.9,116.4" gives 39.9 and 116.4. With fewer than two parts nothing is
            // saved and the activity stays open.
            val coords  = location.zipCode.split(",")
            if (coords.size >= 2) {
                // A part that is not a number throws NumberFormatException. The catch below only
                // logs it, so the screen stays open.
                val latitude = coords[0].toDouble()
                val longitude = coords[1].toDouble()
                val geocode = GeocodeResult(
                    name =  location.name,
                    region = location.initial,
                    timeZone =  location.pinyin,
                    country = location.region,
                    latitude = latitude,
                    longitude =  longitude
                )
                LocationStore.saveLocation(geocode)
                // The activity closes only after saveLocation has returned without throwing.
                finish()
            }
        } catch (e: Exception) {
            // Any failure in parsing or saving ends here and is only logged. The user gets no
            // toast.
            Logger.error(StringCipher.decode(byteArrayOf(), 236), StringDecoder.decode(byteArrayOf(), 89) + e)
        }
    }
    override fun setupObservers() {
        // The two adapters get different item listeners, so a tap in the outer list and a tap in
        // the search list can be handled apart.
        primaryState.setOnItemClick(ItemClickListener(this@LocationSearchActivity))
        secondaryState.setOnItemClick(ItemClickListener3(this@LocationSearchActivity))
        binding.apply {
            container.setOnClickListener(ToggleClickListener(this@LocationSearchActivity))

            imageView.apply {
                // The clear listener and the text watcher also receive imageView's binding, so
                // they can act on the search section's own views.
                container.setOnClickListener(SearchClearListener(this@LocationSearchActivity, this))
                searchInput.addTextChangedListener(SearchTextWatcher(this,this@LocationSearchActivity))
             }

            actionButton.setOnClickListener( ActionClickListener(this@LocationSearchActivity))
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the call because checkLocationSettings may set it again when
        // the provider is still off. This way each return from that screen causes one recheck.
        if(awaitingSettingsReturn) {
            awaitingSettingsReturn=  false
            checkLocationSettings()
        }

    }

    fun saveLocation(flag: Boolean) {
        // Persists flag in SharedStore under a decoded key. It is separate from
        // LocationStore.saveLocation.
        SharedStore.getInstance().put(StringDecoder.decode(byteArrayOf(), 156), flag)
    }
    /**
     * CheckResult is suppressed because the Disposable returned by subscribeBy below is not kept.
     */
    @SuppressLint("CheckResult")
    fun checkLocationSettings() {
        if (PermissionHelper.hasPermission(this, StringCipher.decode(byteArrayOf(), 247)) ) {

            val locationManager = getSystemService(StringCipher.decode(byteArrayOf(), 121)) as LocationManager
            // If the provider is off, an intent with a decoded action is started and the flag is
            // set so that onResume rechecks. The method then returns without requesting a
            // location.
            if (!locationManager.isProviderEnabled(StringCipher.decode(byteArrayOf(), 66))) {
                startActivity(Intent(StringCipher.decode(byteArrayOf(), 47)))
                awaitingSettingsReturn = true
                UiHelper.showToast(getString(R.string.location_service_disabled))
                return
            }else {
                val context = this.applicationContext

                LocationStore.requestLocation(context) { result ->

                    if (result == null) {
                        UiHelper.showToast(
                            getString(R.string.location_failed)
                        )
                    } else {
                        val name = result.getCity()
                        // The city name is used both as the stored name and as the text spelled
                        // out in pinyin below.
                        val source = result.getCity()
                        val caseType = HanyuPinyinCaseType.LOWERCASE
                        val toneType = HanyuPinyinToneType.WITHOUT_TONE
                        // A trie from the pinyin4j tables. Each level is keyed by one character's
                        // code in uppercase hex.
                        val resource = PinyinTables.unicodeToHanyuPinyinTable()
                        // Builds the pinyin spelling of the name, matching the longest known character sequence each time.
                        val builder = StringBuilder()
                        val chars = source.toCharArray()
                        var start = 0
                        // Each pass starts at start and walks the trie one character at a time,
                        // recording in success the last index whose node carries pinyin. Then
                        // start jumps to success + 1, so a matched multi-character word is used up
                        // in one pass. A character with no match is skipped without adding
                        // anything.
                        while (start < chars.size) {
                            var pinyin: String? = null
                            var ch = chars[start]
                            var trie: net.sourceforge.pinyin4j.multipinyin.Trie? = resource
                            var current = start
                            var success = start
                            do {
                                // For example, 'A' has code 65, which gives the key "41". A null
                                // result means no known sequence continues with this character.
                                trie = trie!!.get(Integer.toHexString(ch.code).uppercase(Locale.getDefault()))
                                if (trie != null) {
                                    val found = trie.pinyin
                                    if (found != null) {
                                        pinyin = found
                                        success = current
                                    }
                                    // Moves to the child trie so that the next character extends
                                    // the current match. A null child ends the loop.
                                    trie = trie.nextTire
                                }
                                current++
                                if (current >= chars.size) {
                                    break
                                }
                                ch = chars[current]
                            } while (trie != null)
                            if (pinyin != null) {
                                // Only the text between the first "(" and the last ")" is split on
                                // commas. For example, "(a1,b2)" gives the syllables "a1" and
                                // "b2".
                                val syllables = Pattern.compile(",")
                                    .split(pinyin.substring(pinyin.indexOf("(") + 1, pinyin.lastIndexOf(")")))
                                if (syllables != null) {
                                    for (index in syllables.indices) {
                                        val syllable = syllables[index]
                                        if (HanyuPinyinToneType.WITH_TONE_MARK == toneType) {
                                            throw BadHanyuPinyinOutputFormatCombination("tone marks cannot be added to v or u:")
                                        }
                                        // Tone digits 1 to 5 are removed, so "bei3" becomes "bei".
                                        var formatted = syllable.replace(Regex("[1-5]"), "").replace(Regex(""), "")
                                        if (HanyuPinyinCaseType.UPPERCASE == caseType) {
                                            formatted = formatted.uppercase(Locale.getDefault())
                                        }
                                        builder.append(formatted)
                                        if (current < chars.size || index < syllables.size - 1 && start != success) {
                                            builder.append("")
                                        }
                                        // For a single-character match (start == success), only
                                        // the first listed syllable is used. For a longer match,
                                        // every syllable is appended in order.
                                        if (start == success) {
                                            break
                                        }
                                    }
                                }
                            }
                            start = success + 1
                        }
                        val inisial = builder.toString()
                        val region = result.getProvince()
                        val country = result.getDistrict()
                        // Builds the "latitude,longitude" text that saveLocationResult later
                        // splits on the comma.
                        val zipCode = result.getLatLng().run { "$latitude,$longitude" }

                        // The entity is created with id 0L and passed on at once. It is not kept
                        // in any list.
                        saveLocationResult(CityEntity(0L, name, inisial, region, country, zipCode))
                    }
                }
            }
        }else {

            // When the stored flag is true, the user is not asked again. Instead they are shown a
            // toast and sent to a screen chosen by a decoded action, with data built from this
            // package name. The flag is set so that onResume runs this check again afterward.
            if(SharedStore.getInstance().getBoolean(StringDecoder.decode(byteArrayOf(), 167), false)) {
                Logger.info(StringDecoder.decode(byteArrayOf(), 22), StringDecoder.decode(byteArrayOf(), 166))
                UiHelper.showToast(getString(R.string.location_permission_denied))
                 Intent().apply {
                     this.action = StringDecoder.decode(byteArrayOf(), 114)
                     this.data = Uri.fromParts(StringDecoder.decode(byteArrayOf(), 218), this@LocationSearchActivity.packageName, null)
                     awaitingSettingsReturn = true
                     this@LocationSearchActivity.startActivity(this)
                 }
                return
            }


            // Clears any pending recheck, so coming back from the prompt below does not rerun this
            // method.
            awaitingSettingsReturn = false
            TabFragment().apply {
                showAt(supportFragmentManager, "").subscribeBy(
                    onNext = { permission ->
                        if (permission == 1) {
                            UiHelper.showToast(this@LocationSearchActivity.getString(R.string.location_permission_request))
                            val helper = PermissionHelper(this@LocationSearchActivity)
                            helper.permissions(
                                StringCipher.decode(byteArrayOf(), 181),
                                StringDecoder.decode(byteArrayOf(), 122),
                                StringDecoder.decode(byteArrayOf(), 251)
                            )
                            helper.request(PermissionCallback(this@LocationSearchActivity))
                        }
                    }
                )
            }
        }
    }
}
