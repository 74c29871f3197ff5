/*
 * Registers an implementation of CityPickerApi with DRouter, so callers can open the city picker
 * screen through the interface without depending on this class.
 */
package app.city.router

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.city.api.CityPickerApi
import app.ui.nav.click.UiHelper
import com.didi.drouter.annotation.Service
import com.oo.nativeutil.NativeStringLoader

@Service(cache = 2, function = [CityPickerApi::class])
class CityPickerService : CityPickerApi {

    init {
        MutableLiveData<Any>()
    }

    override fun openPicker(context: Context) {
        // The route passed to UiHelper.startActivity is produced at call time by
        // NativeStringLoader.
        UiHelper.startActivity(context, NativeStringLoader.decodeString(byteArrayOf(), 203))
    }
}
