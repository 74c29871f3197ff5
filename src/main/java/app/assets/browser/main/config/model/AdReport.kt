package app.assets.browser.main.config.model

import app.config.ad.MessageInfo

/** The config's ad report block: the messages it reports. */
class AdReport {
    var messages: List<MessageInfo>? = null
}
