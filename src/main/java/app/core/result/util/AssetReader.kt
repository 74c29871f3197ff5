/*
 * Reads a whole bundled asset file into a string, returning null when opening or reading it fails.
 */
package app.core.result.util

import android.content.Context
import java.io.ByteArrayOutputStream
import java.io.InputStream

object AssetReader {
    fun readAsset(context: Context, fileName: String): String? {
        var inputStream: InputStream? = null
        var outputStream: ByteArrayOutputStream? = null
        var result: String? = null
        try {
            inputStream = context.assets.open(fileName)
            outputStream = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            var bytesRead: Int
            // Copies up to 1024 bytes per pass until read returns -1 at end of stream.
            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                outputStream.write(buffer, 0, bytesRead)
            }
            // The bytes are decoded with the platform default charset.
            result = outputStream.toString()
        } catch (e: Exception) {
            // The error is only printed, so result stays null.
            e.printStackTrace()
        } finally {
            // Both closes share one try, so an exception closing the output stream skips closing
            // the input.
            try {
                outputStream?.close()
                inputStream?.close()
            } catch (e: Exception) {
                // Ignore
            }
        }
        return result
    }
}
