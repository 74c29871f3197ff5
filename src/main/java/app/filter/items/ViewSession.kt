/*
 * Carries the mutable state of one viewing session: an id, an optional lifecycle owner, several ad
 * provider references, a position, counters and a title. The generated equality and hashing cover
 * only the five constructor properties, not the fields declared in the body.
 */
package app.filter.items

import androidx.lifecycle.LifecycleOwner
import app.sdk.core.ads.manager.render.AdProvider
import app.crypto.decodeBase64
import app.ad.model.ViewItem
import app.util.text.builder.StringBuilderUtil
import com.oo.nativeutil.NativeStringLoader

data class ViewSession(
    val sessionId: String,
    var ownerRef: LifecycleOwner? = null,
    var adProviderRef: AdProvider? = null,
    var timestamp: Long = 0L,
    var eventCountRef: Int = 0
) {
    var params: HashMap<String, String>? = null
    var position: Int = 0
    var viewItem: ViewItem? = null
    var sessionState = 0
    var sourceProvider: AdProvider? = null
    var targetProvider: AdProvider? = null
    var fallbackProvider: AdProvider? = null
    var counter = 0
    var title = ""

    /**
     * Creates the map on first use. The given key and value are both stored as map values, each
     * under an entry name decoded from fixed arguments, not as a key-value pair of their own.
     */
    fun putParam(key: String, value: String) {
        if (params == null) {
            params = HashMap()
        }
        params?.put(decodeBase64(byteArrayOf(), 121), key)
        params?.put(NativeStringLoader.decodeString(byteArrayOf(), 107), value)
    }

    /**
     * Shows owner and provider only as presence booleans. It leaves out params, position,
     * viewItem, sessionState and the other three providers, and passes counter and ')' to
     * StringBuilderUtil.buildText along with the builder.
     */
    override fun toString(): String = StringBuilderUtil.buildText(
        StringBuilder()
            .append(decodeBase64(byteArrayOf(), 201))
            .append(sessionId)
            .append(decodeBase64(byteArrayOf(), 200))
            .append(ownerRef != null)
            .append(NativeStringLoader.decodeString(byteArrayOf(), 39))
            .append(adProviderRef != null)
            .append(NativeStringLoader.decodeString(byteArrayOf(), 191))
            .append(timestamp)
            .append(NativeStringLoader.decodeString(byteArrayOf(), 66))
            .append(eventCountRef)
            .append(NativeStringLoader.decodeString(byteArrayOf(), 30))
            .append(title)
            .append(decodeBase64(byteArrayOf(), 215)),
        counter,
        ')'
    )
}
