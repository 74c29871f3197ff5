package app.activity.check

import android.Manifest
import android.os.Build
import androidx.fragment.app.Fragment
import app.permission.request.PermissionChecker2
import app.permission.request.PermissionListener
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** Asks for the notification permission where the system wants it asked (Android 13+); goes on whatever the answer. */
class NotificationPermissionCheck(fragment: Fragment) : WeakHolder<Fragment>(fragment) {
    override suspend fun runCheck(): Result<Boolean> {
        val activity = requireTarget().requireActivity()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            PermissionChecker2.hasPermission(activity, Manifest.permission.POST_NOTIFICATIONS)
        ) return Result.success(true)
        val granted = suspendCancellableCoroutine { continuation ->
            PermissionChecker2(activity).permissions(Manifest.permission.POST_NOTIFICATIONS).request(object : PermissionListener {
                override fun onPermissionGranted(permissions: List<String>, allGranted: Boolean) {
                    if (continuation.isActive) continuation.resume(true)
                }

                override fun onPermissionDenied(deniedPermissions: List<String>, doNotAskAgain: Boolean) {
                    if (continuation.isActive) continuation.resume(false)
                }
            })
        }
        return Result.success(granted)
    }
}
