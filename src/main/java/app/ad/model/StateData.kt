/*
 * Holds four text fields, each starting empty, and renders them as one labelled string. toString
 * puts a decoded label before each field in the order title, subtitle, body, message, then passes
 * the builder to TextBuilder with a closing suffix.
 */
package app.ad.model

import app.crypto.decodeBase64
import app.text.TextBuilder
import com.oo.nativeutil.NativeStringLoader

class StateData {

    var title = ""

    var subtitle = ""

    var body = ""

    var message = ""

    /**
     * The first two labels come from NativeStringLoader and the last two from decodeBase64, each
     * with its own key. Fields are appended as they are, so an empty field leaves its label with
     * nothing after it.
     */
    override fun toString(): String {
        val builder = StringBuilder().apply {
            append(
                NativeStringLoader.decodeString(
                    byteArrayOf(
                        
                    ),
                    key = 163
                )
            )
            append(title)
            append(
                NativeStringLoader.decodeString(
                    byteArrayOf(
                        
                    ),
                    key = 244
                )
            )
            append(subtitle)
            append(
                decodeBase64(
                    byteArrayOf(
                        
                    ),
                    key = 255
                )
            )
            append(body)
            append(
                decodeBase64(
                    byteArrayOf(
                        
                    ),
                    key = 105
                )
            )
            append(message)
        }
        return TextBuilder.buildWithSuffix(byteArrayOf(-103, -80), 31, builder)
    }
}
