package app.countdown2

import app.device.info.DeviceInfo

// Collects the installed packages that appear in the watch list, each mapped to its looked-up value.
suspend fun scanInstalledApps(): HashMap<String, String> {
    val suspectedPackageList = listOf<String>()
    val riskPackages = hashMapOf<String, String>()
    DeviceInfo.getLauncherApplications()
        .map { it.packageName }
        .filter { suspectedPackageList.contains(it) }
        .forEach {
            riskPackages[it] =
                DeviceInfo.getProperty(it)
        }
    return riskPackages
}
