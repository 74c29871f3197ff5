package app.countdown2

import app.device.info.DeviceInfo
import app.util.common.AppContext
import com.oo.nativeutil.NativeStringLoader

suspend fun loadValue() = kotlin.runCatching {
    DeviceInfo.getSimCountry(AppContext.application) ?: NativeStringLoader.decode(byteArrayOf(), 76)
}.getOrElse {
    it.printStackTrace()
    NativeStringLoader.decode(byteArrayOf(), 194)
}
