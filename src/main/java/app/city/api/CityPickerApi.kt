package app.city.api

import android.content.Context

/** The service that opens the city picker, as DRouter hands it to its callers. */
interface CityPickerApi {
    fun openPicker(context: Context)
}
