/*
 * On a click, checks a permission whose name comes from NativeStringLoader. When it is granted,
 * the host requests location permission; otherwise a TabFragment is shown for a result.
 */
package app.config.ui

import android.view.View
import app.permission.PermissionChecker2
import com.oo.nativeutil.NativeStringLoader
import com.app.locationsearch.HostActivity
import io.reactivex.rxjava3.kotlin.subscribeBy

class PermissionClickListener(private val host: HostActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (PermissionChecker2.isGranted(host, NativeStringLoader.decodeString(byteArrayOf(), 148)))
            host.requestLocationPermission()
        else {
            val permissionFragment = TabFragment()
            // Every value the fragment's result stream emits goes to a ShowDialogAction built with
            // the host.
            permissionFragment.showForResult(
                host.supportFragmentManager,
                ""
            )
                .subscribeBy(onNext = ShowDialogAction(host))
        }
    }
}
