package app.crypto3

import app.log.base.Logger2
import app.log.base.PrefixedLogger

/** The log that prefixes each line with this process's name. */
object ProcessNameHolder {
    val processName: Logger2 by lazy { PrefixedLogger.instance.getRef(PrefixedLogger.defaultTag) }
}
