/*
 * Wraps java.io.File operations for sizing, testing and deleting paths, plus a few Android storage
 * lookups. Each public String overload turns its path into a File through toFile, where null or
 * empty text becomes null, and then delegates to the File overload, so both forms give the same
 * results. Deletion goes through deleteFiltered or delete, which walk directories with the private
 * recursive helper and stop at the first child that cannot be removed. Existence checks fall back
 * to opening the path as a content URI when no plain file exists there.
 */
package app.crypto3

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import app.crypto.decodeBase64
import com.oo.nativeutil.NativeStringLoader
import java.io.File
import java.io.FileFilter
import java.io.FileNotFoundException
import java.io.IOException

object FileUtils {

    private fun getFileLength(file: File?): Long {
        // Returns 0 for null, missing paths and directories.
        return if (file != null && isFile(file)) file.length() else 0L
    }

    private fun deleteRecursively(file: File?): Boolean {
        if (file == null) return false
        // A missing directory counts as already deleted, but a plain file returns false, so delete
        // routes files to deleteFileOrMissing instead.
        if (!file.exists()) return true
        if (!file.isDirectory()) return false

        val files = file.listFiles()
        if (files != null && files.isNotEmpty()) {
            for (child in files) {
                if (child.isFile()) {
                    // Stopping on the first failure leaves the tree partly deleted; entries
                    // already removed stay gone.
                    if (!child.delete()) return false
                } else if (child.isDirectory()) {
                    if (!deleteRecursively(child)) return false
                }
            }
        }
        // Entries that are neither files nor directories are skipped, so this final delete fails
        // if any of them remain.
        return file.delete()
    }

    private fun getDirectorySize(file: File): Long {
        if (!isDirectory(file)) return 0L
        var size = 0L
        val files = file.listFiles()
        if (files != null && files.isNotEmpty()) {
            for (child in files) {
                // Sums file lengths at every depth, for example a 100-byte file plus a subfolder
                // holding a 50-byte file gives 150; unreadable folders, where listFiles is null,
                // add 0.
                size += if (child.isDirectory()) getDirectorySize(child) else child.length()
            }
        }
        return size
    }

    private fun isContentUriAccessible(context: Context, path: String): Boolean {
        // Below API 29 a path that is not a plain file is never reported as accessible.
        if (Build.VERSION.SDK_INT >= 29) {
            return try {
                val uri = Uri.parse(path)
                val descriptor = context.contentResolver.openAssetFileDescriptor(uri, decodeBase64(byteArrayOf(), 242))
                if (descriptor != null) {
                    // The descriptor is only opened to prove access, so it is closed at once and
                    // close failures are ignored.
                    try { descriptor.close() } catch (e: IOException) {}
                    true
                } else false
            } catch (e: FileNotFoundException) {
                false
            }
        }
        return false
    }

    private fun deleteFileOrMissing(file: File?): Boolean {
        // True when the file is absent or a regular file that was deleted; false for null,
        // directories or a failed delete.
        return (file != null && (!file.exists() || (file.isFile() && file.delete())))
    }

    fun delete(path: String?): Boolean = delete(toFile(path))

    fun fileExists(context: Context, file: File): Boolean {
        return if (file.exists()) true else isFileAccessible(context, file.absolutePath)
    }

    fun clearFiles(path: String?): Boolean = clearFiles(toFile(path))

    fun deleteFiltered(file: File?, filter: FileFilter?): Boolean {
        if (file == null || filter == null) return false
        if (!file.exists()) return true
        if (!file.isDirectory()) return false

        val files = file.listFiles()
        if (files != null && files.isNotEmpty()) {
            for (child in files) {
                // Only direct children are tested against the filter; an accepted directory is
                // removed in full, rejected entries are left untouched, and the directory itself
                // is kept.
                if (filter.accept(child)) {
                    if (child.isFile()) {
                        if (!child.delete()) return false
                    } else if (child.isDirectory()) {
                        if (!deleteRecursively(child)) return false
                    }
                }
            }
        }
        return true
    }

    fun getSize(path: String?): Long = getSize(toFile(path))

    fun isFile(path: String?): Boolean = isFile(toFile(path))

    fun clearAll(path: String?): Boolean = clearAll(toFile(path))

    fun isDirectory(file: File?): Boolean {
        return file != null && file.exists() && file.isDirectory()
    }

    fun isFileAccessible(context: Context, path: String): Boolean {
        val file = toFile(path)
        if (file != null) {
            // A path that is not an existing file is retried as a content URI string.
            return if (file.exists()) true else isContentUriAccessible(context, path)
        }
        return false
    }

    /**
     * Removes only the files directly inside the directory and keeps its subdirectories.
     */
    fun clearFiles(dir: File?): Boolean = deleteFiltered(dir, FileOnlyFilter())

    fun deleteFiltered(path: String?, filter: FileFilter?): Boolean = deleteFiltered(toFile(path), filter)

    fun isDirectory(path: String?): Boolean = isDirectory(toFile(path))

    /**
     * Empties the directory completely but keeps the directory itself.
     */
    fun clearAll(dir: File?): Boolean = deleteFiltered(dir, AcceptAllFilter())

    fun getCacheDir(context: Context): File {
        // Falls back to internal cache when external cache is unavailable and returns null.
        return context.externalCacheDir ?: context.cacheDir
    }

    fun getSize(file: File?): Long {
        return when {
            file == null -> 0L
            // A missing path is not a directory, so it goes to getFileLength and yields 0.
            file.isDirectory() -> getDirectorySize(file)
            else -> getFileLength(file)
        }
    }

    fun getExternalStorageDir(): String {
        // Returns an empty string whenever the storage state differs from the value the decode
        // call yields.
        return if (Environment.getExternalStorageState() == decodeBase64(byteArrayOf(), 231)) {
            Environment.getExternalStorageDirectory().absolutePath
        } else ""
    }

    fun isFile(file: File?): Boolean {
        return file != null && file.exists() && file.isFile()
    }

    fun getCacheFile(context: Context): File {
        // Only builds the File object; nothing is created on disk.
        return File(getCacheDir(context), NativeStringLoader.decodeString(byteArrayOf(), 86))
    }

    /**
     * Text made only of spaces still becomes a File; just null or empty text is rejected.
     */
    fun toFile(path: String?): File? = if (path != null && path.length > 0) File(path) else null

    fun delete(file: File?): Boolean {
        if (file == null) return false
        // Directories go through the recursive helper, everything else through
        // deleteFileOrMissing, so a missing path returns true.
        return if (file.isDirectory()) deleteRecursively(file) else deleteFileOrMissing(file)
    }
}
