/*
 * Runs a command through the Java runtime and returns its standard output as one string, or an
 * empty string if an I/O error is thrown.
 */
package app.signature

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object CommandRunner {

    fun runCommand(command: String): String {
        var result = ""

        try {
            val p = Runtime.getRuntime().exec(command)
            val out = BufferedReader(InputStreamReader(p.inputStream))
            var temp: String?
            val str = StringBuffer()
            // Lines are joined with no separator, so output "a\nb" becomes "ab"; readLine returns
            // null at end of stream.
            while (out.readLine().also { temp = it } != null) {
                str.append(temp)
            }
            result = str.toString()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return result
    }
}
