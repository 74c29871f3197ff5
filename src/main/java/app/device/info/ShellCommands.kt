/*
 * Runs a shell command and returns its output, falling back to a fixed string when nothing comes
 * back.
 */
package app.device.info

import app.crypto.decodeBase64
import app.crypto.StringDecoder
import com.oo.nativeutil.NativeStringLoader
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object ShellCommands {

    fun getCpuInfo() = readCpuInfo()

    private fun readCpuInfo(): String {
        val cmd = decodeBase64(byteArrayOf(), 97)

        return execOrDefault(cmd, NativeStringLoader.decodeString(byteArrayOf(), 183))
    }

    private fun execCommand(command: String): String {
        val result = StringBuffer()
        try {
            val process = Runtime.getRuntime().exec(command)
            val bufferedReader =
                BufferedReader(InputStreamReader(process.inputStream))
            while (true) {
                val readLine = bufferedReader.readLine() ?: break
                // Lines are appended without separators, so multi-line output becomes one
                // continuous string.
                result.append(readLine)
            }
            return result.toString()
        } catch (e: IOException) {
            e.printStackTrace()
            // Only IOException is caught here; the empty result lets execOrDefault substitute its
            // default.
            return ""
        }
    }


    private fun execOrDefault(command: String, default: String): String {
        // 命令先经解码拼接后再执行
        val builder = StringBuilder()
        // The command text goes through StringDecoder.decodeInto with a fresh builder before it is
        // executed.
        val result = execCommand(StringDecoder.decodeInto(byteArrayOf(), 212, builder, command))
        return result.ifEmpty { default }
    }
}
