/*
 * Accepts only paths that exist as regular files, rejecting directories.
 */
package app.crypto3

import java.io.File
import java.io.FileFilter

class FileOnlyFilter : FileFilter {
    override fun accept(pathname: File): Boolean {
        return pathname.isFile()
    }
}
