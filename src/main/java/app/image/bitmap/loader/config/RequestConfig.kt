/*
 * A singleton Logger2 that ImageViewLoader logs through, with a decoded tag.
 */
package app.image.bitmap.loader.config

import app.crypto.decodeBase64
import app.log.base.Logger2

object RequestConfig : Logger2() {
    override var tag: String = decodeBase64(byteArrayOf(), 193)
}
