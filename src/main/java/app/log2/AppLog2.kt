package app.log2

import app.log.base.Logger2
import app.crypto.StringCodec

object AppLog2 {
    val logger = Logger2.forTag(StringCodec.decode(byteArrayOf(), 17))

    fun logDebug(tag: String, message: String) {
        logger.debug("$tag $message")
    }

    fun logError(tag: String, message: String) {
        logger.error("$tag $message")
    }

    fun logInfo(tag: String, message: String) {
        logger.info("$tag $message")
    }

    fun logWarning(tag: String, message: String) {
        logger.warn("$tag $message")
    }
}
