/*
 * Singleton logger whose tag is decoded once, when the object initializes.
 */
package ads.settings

import app.crypto.StringDecoder
import app.log.base.Logger2

internal object AdSettings : Logger2() {
    override var tag: String = StringDecoder.decodeBase64(byteArrayOf(), 11)
}
