/*
 * Accepts every path, so a filtered delete removes all entries.
 */
package app.crypto3

import java.io.File
import java.io.FileFilter

class AcceptAllFilter : FileFilter {
    override fun accept(pathname: File): Boolean {
        return true
    }
}
