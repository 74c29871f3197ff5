/*
 * A shared Logger2 whose tag lives in a mutable field, so setting tag changes it for every later
 * use.
 */
package app.crypto3

import app.log.base.Logger2
import com.oo.nativeutil.NativeStringLoader

object AdStatistics : Logger2() {
    private var statisticsTag = NativeStringLoader.decodeString(byteArrayOf(), 127)

    override var tag
        get() = statisticsTag
        set(value) {
            statisticsTag = value
        }

}
