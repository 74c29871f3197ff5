/*
 * Reads whole text files or app assets into strings, and writes strings to files. readFile opens a
 * file path and readAsset opens an asset from the context held by AppContextHolder. Both pass the
 * stream to readStream and close it themselves in finally, because readStream leaves its input
 * open. readStream gathers the bytes in memory and decodes them, while writeFile encodes with
 * UTF-8. Most failures print a stack trace and return null or false instead of throwing. The
 * exception is writeFile, which can throw IOException while it creates a missing file.
 */
package app.crypto3

import app.crypto.StringDecoder
import app.log.base.Logger2
import com.oo.nativeutil.NativeStringLoader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object TextFileUtil {

    @JvmField
    val logTag = NativeStringLoader.decodeString(ByteArray(0), 210)

    /**
     * Returns null for an empty path, for a file that FileUtils.fileExists rejects, or when
     * opening or reading fails.
     */
    fun readFile(path: String): String? {
        Logger2.log(NativeStringLoader.decodeString(ByteArray(0), 209), StringDecoder.decode(ByteArray(0), 217) + path)
        if (path.isEmpty()) {
            Logger2.error(NativeStringLoader.decodeString(ByteArray(0), 139), StringDecoder.decode(ByteArray(0), 133))
            return null
        }
        val file = File(path)
        if (!FileUtils.fileExists(AppContextHolder.getContext(), file)) {
            Logger2.error(StringDecoder.decode(ByteArray(0), 110), NativeStringLoader.decodeString(ByteArray(0), 89))
            return null
        }
        var fileInputStream: InputStream? = null
        try {
            fileInputStream = FileInputStream(file)
            return readStream(fileInputStream)
        } catch (e2: Exception) {
            e2.printStackTrace()
            return null
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close()
                } catch (e3: Exception) {
                    e3.printStackTrace()
                }
            }
        }
    }

    fun readAsset(name: String): String? {
        var inputStream: InputStream? = null
        try {
            inputStream = AppContextHolder.getContext().assets.open(name)
            return readStream(inputStream)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close()
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }
        }
    }

    /**
     * Reads at most 1024 bytes per call until read returns -1, so a 2500-byte stream could arrive
     * as 1024, 1024 and 452 bytes. An empty stream gives an empty string, and a read error gives
     * null.
     */
    fun readStream(input: InputStream): String? {
        val out = ByteArrayOutputStream()
        return try {
            val buf = ByteArray(1024)
            while (true) {
                val len = input.read(buf)
                if (len == -1) break
                out.write(buf, 0, len)
            }
            // The no-argument toString decodes with the platform default charset, so the text
            // matches writeFile's UTF-8 only where that default is UTF-8.
            out.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            try {
                out.close()
            } catch (e2: Exception) {
                // failures while closing are ignored
            }
        }
    }

    /**
     * Returns false for an empty path or a write error. A missing file is created first, along
     * with its parent folders. Errors from createNewFile happen outside the try block, so they
     * reach the caller as an exception instead of false.
     */
    @Throws(IOException::class)
    fun writeFile(path: String, content: String): Boolean {
        Logger2.log(StringDecoder.decode(ByteArray(0), 200), StringDecoder.decode(ByteArray(0), 204) + path)
        if (path.isEmpty()) {
            Logger2.error(StringDecoder.decode(ByteArray(0), 40), NativeStringLoader.decodeString(ByteArray(0), 100))
            return false
        }
        val file = File(path)
        if (!file.exists()) {
            // A bare file name has no parent, so the safe call skips mkdirs for it.
            file.parentFile?.mkdirs()
            file.createNewFile()
        }
        var out: FileOutputStream? = null
        return try {
            // Opening with append set to false truncates the file, so the new content replaces the
            // old text entirely.
            out = FileOutputStream(file, false)
            out.write(content.toByteArray(Charsets.UTF_8))
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        } finally {
            if (out != null) {
                try {
                    out.close()
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }
        }
    }
}
