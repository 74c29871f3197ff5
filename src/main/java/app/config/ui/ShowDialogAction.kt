package app.config.ui

import androidx.fragment.app.DialogFragment
import com.daldavia.locationsearch.LocationSearchActivity
import com.oo.nativeutil.NativeStringLoader

/**
 * Invoked with a result code. If the result is 1, calls
 * [LocationSearchActivity.requestLocationPermission] and then shows
 * a new [LoadingDialog].
 */
class ShowDialogAction(val activity: LocationSearchActivity) : (Int) -> Unit {
    override fun invoke(permission: Int) {
        if (permission != 1) return
        val act = activity
        act.requestLocationPermission()
        activity.loadingDialog = LoadingDialog()
        val dialog: DialogFragment? = act.loadingDialog
        if (dialog == null) return
        dialog.show(act.supportFragmentManager, NativeStringLoader.decode(byteArrayOf(), 82))
    }
}
