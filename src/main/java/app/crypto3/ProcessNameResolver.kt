/*
 * Resolves the current process name from three sources in turn and classifies main versus
 * sub-processes. Each source returns an empty string on failure, which makes the processName
 * getter try the next one. Nothing is cached, so every read of processName, including the one in
 * isMainProcess, repeats the whole lookup. The ActivityManager fallback reads AppContextHolder, so
 * AppContextHolder.init must have run first.
 */
package app.crypto3

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import app.crypto.decodeBase64
import com.oo.nativeutil.NativeStringLoader
import java.io.FileInputStream

object ProcessNameResolver {

    private val DECODED_VALUE = run {
        val value = decodeBase64(byteArrayOf(), 46)
        value
    }

    private fun readProcessNameFromFile(): String {
        var inputStream: FileInputStream? = null
        try {
            val path = NativeStringLoader.decodeString(byteArrayOf(), 10)
            inputStream = FileInputStream(path)
            // More than 256 non-zero bytes overflow this buffer inside the loop; the catch then
            // turns that into an empty result.
            val bytes = ByteArray(256)
            var count = 0
            var next: Int
            // Reads up to the first zero byte or the end of the file
            while (inputStream.read().also { next = it } > 0) {
                bytes[count++] = next.toByte()
            }
            // Only the first count bytes are decoded, so a zero-length read yields an empty name.
            return String(bytes, 0, count, Charsets.UTF_8)
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return ""
    }


    @SuppressLint("DiscouragedPrivateApi", "PrivateApi")
    private fun reflectProcessName(): String {
        try {
            val targetClass = Class.forName(
                NativeStringLoader.decodeString(byteArrayOf(), 116),
                false,
                Application::class.java.classLoader
            )
            val method = targetClass.getDeclaredMethod(decodeBase64(byteArrayOf(), 130))
            method.isAccessible = true
            // A null receiver means a static, no-argument call; a null or non-String result gives
            // an empty string.
            val invoke = method.invoke(null)
            if (invoke is String) return invoke
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return ""
    }

    private fun findProcessNameFromActivityManager(): String {
        val myProcessId = Process.myPid()
        // A missing service throws an exception that is not caught here and propagates to whoever
        // reads processName.
        val systemService =
            AppContextHolder.getContext().getSystemService(decodeBase64(byteArrayOf(), 166))
                ?: throw NullPointerException(NativeStringLoader.decodeString(byteArrayOf(), 111))
        val processes = (systemService as ActivityManager).runningAppProcesses
        var processName: String? = null

        // The list can be null; if several entries share the pid, the last one wins.
        processes?.forEach {
            if (it.pid == myProcessId) {
                processName = it.processName
            }
        }

        return processName ?: ""
    }


    fun isMainProcess(context: Context): Boolean {
        // The main process is named exactly after the package, while sub-processes carry a colon
        // suffix.
        return processName == context.packageName
    }

    fun getSubProcessName(processName: String): String {
        return when {
            processName.isEmpty() -> ""
            else -> {
                val index = processName.indexOf(':')
                // For example, "app:remote" gives "remote"; a name with no colon, or with the
                // colon at index 0, gives an empty string.
                if (index > 0) processName.substring(index + 1) else ""
            }
        }
    }

    // Tries reflection first, then the file, then the running processes list
    val processName: String
        get() {
            var processName = reflectProcessName()

            if (processName.isNotEmpty().not()) {
                processName = readProcessNameFromFile()
                if (processName.isNotEmpty().not()) {
                    processName = findProcessNameFromActivityManager()
                }
            }
            return processName
        }
}
