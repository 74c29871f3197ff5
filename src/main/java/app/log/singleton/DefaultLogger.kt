/*
 * Singleton Logger2 whose tag starts as a decoded default and can be reassigned.
 */
package app.log.singleton

import app.crypto.decodeBase64
import app.log.base.Logger2

object DefaultLogger : Logger2() {
    private var tag2 = decodeBase64(byteArrayOf(), 149)
    override var tag: String
        get() = tag2
        set(value) {
            tag2 = value
        }

}
