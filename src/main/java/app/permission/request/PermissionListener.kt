package app.permission.request

/** Hears how a runtime permission request ended. */
interface PermissionListener {
    fun onPermissionGranted(permissions: List<String>, allGranted: Boolean)

    fun onPermissionDenied(deniedPermissions: List<String>, doNotAskAgain: Boolean)
}
