package app.config.ui

import android.view.View
import app.permission.request.PermissionChecker2
import com.oo.nativeutil.NativeStringLoader
import com.daldavia.locationsearch.LocationSearchActivity as HostActivity
import io.reactivex.rxjava3.kotlin.subscribeBy

class PermissionClickListener(private val host: HostActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (PermissionChecker2.hasPermission(host, NativeStringLoader.decodeString(byteArrayOf(), 148)))
            host.requestLocationPermission()
        else {
            val permissionFragment = TabFragment()
            permissionFragment.showAt(
                host.supportFragmentManager,
                ""
            )
                .subscribeBy(onNext = ShowDialogAction(host))
        }
    }
}
