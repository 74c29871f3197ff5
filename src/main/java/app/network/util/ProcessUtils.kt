/*
 * Reads the command line of a process and derives facts from process-name strings. readCmdline
 * builds a file path from a decoded template plus the pid, and getCurrentProcessName applies it to
 * the calling process. The other two methods only inspect names passed in.
 */
package app.network.util

import android.content.Context
import app.text.TextBuilder.appendDecoded
import app.text.TextBuilder.decodeToString
import java.io.File
import okio.buffer
import okio.source

object ProcessUtils {

    /**
     * A failed read yields the empty string. Trimming Character.isIdentifierIgnorable characters
     * strips control characters such as NUL from both ends.
     */
    fun readCmdline(pid: Int): String {
        val builder = StringBuilder()
        appendDecoded(byteArrayOf(), 225, builder, pid)
        val file = File(decodeToString(byteArrayOf(), 93, builder))
        return try {
            file.source().buffer().use {
                it.readUtf8()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }?.trim { Character.isIdentifierIgnorable(it) } ?: ""
    }

    /**
     * For example, "app:remote" gives "remote", while ":x" gives "" because index 0 is not > 0,
     * and a name with no colon gives "".
     */
    fun getProcessSuffix(processName: String): String {
        if (processName.isEmpty()) return ""
        val separatorIdx = processName.indexOf(':')
        return if (separatorIdx > 0) processName.substring(separatorIdx + 1) else ""
    }

    fun getCurrentProcessName(): String {
        return readCmdline(android.os.Process.myPid())
    }

    /**
     * This is an exact string comparison, so "pkg:remote" counts as foreign even when the package
     * is "pkg".
     */
    fun isForeignProcess(context: Context, processName: String): Boolean {
        return context.packageName != processName
    }
}
