package app.countdown2

import app.device.info.DeviceInfo
import app.crypto.StringCipher
import com.oo.nativeutil.NativeStringLoader

suspend fun loadFallback(): String{
  return kotlin.runCatching {
      DeviceInfo.getSecurityPatchStatic() ?: NativeStringLoader.decode(byteArrayOf(), 73)
  }.getOrElse {
      it.printStackTrace()
      StringCipher.decode(byteArrayOf(), 64)
  }
}
