/*
 * A Logger2 whose only change is a tag loaded through NativeStringLoader.
 */
package app.device.info

import app.log.base.Logger2
import com.oo.nativeutil.NativeStringLoader

object StringStore : Logger2() {

    override var tag: String = NativeStringLoader.decodeString(byteArrayOf(), 111)

}
