/*
 * Holds an item type and a label. toString wraps both between decoded text pieces and ends with
 * ')'.
 */
package app.agreement.dialog

import app.crypto.StringCodec
import app.text.TextBuilder

data class ItemState(val itemType: Int, val label: String) {

    override fun toString(): String =
        TextBuilder.appendAndFinish(
            StringBuilder()
                .append(StringCodec.decodeBase64(byteArrayOf(), 88)).append(itemType)
                .append(StringCodec.decodeBase64(byteArrayOf(), 33)),
            label, ')'
        )
}
