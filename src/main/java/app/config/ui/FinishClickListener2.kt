package app.config.ui

import com.eldador.LocationSearchActivity as CityPickerActivity

/**
 * Closes the activity without returning a result.
 */
class FinishClickListener2(
    val activity: CityPickerActivity,
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        activity.finish()
    }
}
