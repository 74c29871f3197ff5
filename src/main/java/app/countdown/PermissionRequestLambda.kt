package app.countdown

import android.os.Build
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.tabs.FilterRegistry
import app.device.integrity.DeviceIntegrityChecker
import app.databinding3.WidgetProviderRegistry
import app.session.repository.ConfigRegistry
import app.crypto.decodeBase64
import com.oo.nativeutil.NativeStringLoader
import kotlinx.coroutines.delay

suspend fun PermissionRequestLambda(
    helper: PermissionFlowHelper,
    data: MutableLiveData<Boolean>,
    fragment: Fragment
) {
    if (!DeviceIntegrityChecker.isOfflineAllowed()) {
        PermissionFlowHelper.accessManager(helper)
            .info(NativeStringLoader.decodeString(byteArrayOf(), 220))
        data.value = true
    } else if (ConfigRegistry.getInstance().settings?.showWidget != decodeBase64(
            byteArrayOf(),
            166
        )
    ) {
        PermissionFlowHelper.accessManager(helper)
            .info(NativeStringLoader.decodeString(byteArrayOf(), 172))
        data.value = true
    } else if (Build.VERSION.SDK_INT < 26) {
        data.value = true
    } else {
        // Items with code 60007 go through the provider dispatch, otherwise widgets are updated directly
        val matched = FilterRegistry.instance.createDefaultItems().firstOrNull { it.getTabId() == 60007 }
        if (matched != null) WidgetProviderRegistry.dispatchToProvider(
            NativeStringLoader.decodeString(
                byteArrayOf(),
                23
            ), fragment.requireContext(), null
        ) else WidgetProviderRegistry.updateWidgets(fragment.requireContext(), null)
        delay(2000L)
        data.value = true
    }
}
