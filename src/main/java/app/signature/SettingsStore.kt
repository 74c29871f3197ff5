/*
 * Logger object whose tag is a string decoded by the native loader when the object is first
 * loaded.
 */
package app.signature

import app.log.base.Logger2
import com.oo.nativeutil.NativeStringLoader

object SettingsStore : Logger2() {

    override var tag: String = NativeStringLoader.decodeString(byteArrayOf(), 24)
}
