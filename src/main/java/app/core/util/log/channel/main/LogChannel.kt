package app.core.util.log.channel.main

import app.log.base.Logger2

/** The log channel that BannerAgent names: DEFAULT logs under Logger2's own tag. */
object LogChannel {
    val DEFAULT = Logger2()
}
