/*
 * permissions() collects names, and request() then registers a one-off callback on the activity's
 * ActivityResultRegistry and launches the system dialog for all of them. The callback unregisters
 * itself and splits the result into granted and denied lists for the listener.
 */
package app.permission.request

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/** Asks the system for runtime permissions on behalf of [activity] and reports to a [PermissionListener]. */
class PermissionChecker2(private val activity: FragmentActivity) {

    private val requested = ArrayList<String>()

    fun permissions(vararg names: String): PermissionChecker2 {
        // Any name already collected is skipped, including repeats within the same call, because
        // the check reads the list as it grows.
        names.filterNotTo(requested) { it in requested }
        return this
    }

    fun request(listener: PermissionListener) {
        val key = "permission#" + System.identityHashCode(this)
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        // Registering through the registry with a key, unlike registerForActivityResult, works
        // after the activity has started. The launcher must then be unregistered by hand, which
        // the callback does first.
        launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher?.unregister()
            val granted = result.filterValues { it }.keys.toList()
            val denied = result.filterValues { !it }.keys.toList()
            // Both listener methods can fire for one request. An empty result, such as when no
            // names were collected, fires neither.
            if (granted.isNotEmpty()) listener.onPermissionGranted(granted, denied.isEmpty())
            if (denied.isNotEmpty()) {
                // This is true when none of the denied permissions would show a rationale.
                listener.onPermissionDenied(denied, denied.none { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) })
            }
        }
        launcher.launch(requested.toTypedArray())
    }

    companion object {
        @JvmStatic
        fun hasPermission(context: Context, vararg names: String): Boolean =
            names.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
    }
}
