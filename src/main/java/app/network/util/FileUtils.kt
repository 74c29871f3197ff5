package app.network.util

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import app.logging.Logger2
import app.support.codec.strings.resources.NativeResourceLoader
import app.util.text.builder.StringBuilderUtil
import com.oo.nativeutil.NativeStringLoader
import common.bytes.ByteConstants
import java.io.File
import java.io.FileFilter
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

object FileUtils {
    @JvmField
    val sharedPrefix = NativeResourceLoader.decodeBase64(byteArrayOf(), 77)


    fun formatSize(fileSize: Long): String {
        val result = if (fileSize < 1000) {
            String.format(Locale.getDefault(), NativeStringLoader.decodeString(byteArrayOf(), 113), fileSize)
        } else if (fileSize < 10 * 1024) {
            String.format(Locale.getDefault(), NativeResourceLoader.decodeBase64(byteArrayOf(), 217), (fileSize.toFloat() / 1024.toFloat()))
        } else if (fileSize < 100 * 1024) {
            String.format(Locale.getDefault(), NativeResourceLoader.decodeBase64(byteArrayOf(), 37), (fileSize.toFloat() / 1024.toFloat()))
        } else if (fileSize < 1000 * 1024) {
            String.format(Locale.getDefault(), NativeResourceLoader.decodeBase64(byteArrayOf(), 199), (fileSize.toFloat() / 1024.toFloat()).toInt())
        } else if (fileSize < 10 * 1024 * 1024) {
            String.format(Locale.getDefault(), NativeStringLoader.decodeString(byteArrayOf(), 52), (fileSize.toFloat() / 1024.toFloat() / 1024))
        } else if (fileSize < 100 * 1024 * 1024) {
            String.format(Locale.getDefault(), NativeStringLoader.decodeString(byteArrayOf(), 214), (fileSize.toFloat() / 1024.toFloat() / 1024))
        } else if (fileSize < 1000 * 1024 * 1024) {
            String.format(Locale.getDefault(), NativeStringLoader.decodeString(byteArrayOf(), 0), (fileSize.toFloat() / 1024.toFloat() / 1024).toInt())
        } else if (fileSize < 10 * 1024L * 1024 * 1024) {
            String.format(
                Locale.getDefault(), NativeResourceLoader.decodeBase64(byteArrayOf(), 139), (fileSize.toFloat() / 1024.toFloat() / 1024 / 1024)
            )
        } else if (fileSize < 100 * 1024L * 1024 * 1024) {
            String.format(
                Locale.getDefault(),
                NativeStringLoader.decodeString(byteArrayOf(), 39),
                (fileSize.toFloat() / 1024.toFloat() / 1024 / 1024)
            )
        } else if (fileSize < 1000 * 1024L * 1024 * 1024) {
            String.format(
                Locale.getDefault(), NativeStringLoader.decodeString(byteArrayOf(), 118), (fileSize.toFloat() / 1024.toFloat() / 1024 / 1024).toInt()
            )
        } else {
            String.format(
                Locale.getDefault(), NativeStringLoader.decodeString(byteArrayOf(), 134), (fileSize.toFloat() / 1024.toFloat() / 1024 / 1024 / 1024)
            )
        }
        return result
    }

    /**
     * 格式化文件大小
     */
    fun formatSizeShort(szFileSize: Long): String {
        val result = if (szFileSize < 1000) {
            NativeResourceLoader.decodeBase64(byteArrayOf(), 76)
        } else if (szFileSize < 1000 * 1024) {
            NativeStringLoader.decodeString(byteArrayOf(), 164)
        } else if (szFileSize < 1000 * 1024 * 1024) {
            NativeStringLoader.decodeString(byteArrayOf(), 179)
        } else if (szFileSize < 1000 * 1024L * 1024 * 1024) {
            NativeStringLoader.decodeString(byteArrayOf(), 182)
        } else {
            NativeStringLoader.decodeString(byteArrayOf(), 204)
        }
        return result
    }

    /**
     * 获取app主目录
     */
    fun getAppStoragePath(): String {
        val res: String
        val sdPath = getExternalStorageDir()
        if (sdPath.isNotEmpty()) {
            val builder = StringBuilderUtil.builderOf(sdPath)
                .append(File.separatorChar)
                .append(NativeResourceLoader.decodeBase64(byteArrayOf(), 47))
                .append(File.separatorChar)
            res = StringBuilderUtil.appendDecodedAndBuild(byteArrayOf(), 121, builder)
        } else {
            res = ""
        }
        return res
    }

    /**
     * 获取app文件存储路径
     */
    fun getAppDataPath(packageName: String): String {
        val builder = StringBuilder()
            .append(NativeStringLoader.decodeString(byteArrayOf(), 171))
            .append(File.separatorChar)
            .append(NativeStringLoader.decodeString(byteArrayOf(), 5))
            .append(File.separatorChar)
            .append(packageName)
            .append(File.separatorChar)
        return StringBuilderUtil.appendDecodedAndBuild(byteArrayOf(), 168, builder)
    }

    fun getPathInStorage(subPath: String): String {
        val appStoragePath = getAppStoragePath()
        return if (appStoragePath.isNotEmpty()) {
            StringBuilderUtil.builderOf(appStoragePath)
                .append(File.separatorChar).append(subPath)
                .toString()
        } else {
            ""
        }
    }

    fun getPathInAppStorage(subPath: String): String {
        val appStoragePath = getAppStoragePath()
        return if (appStoragePath.isNotEmpty()) {
            val builder = StringBuilderUtil.builderOf(appStoragePath)
                .append(File.separatorChar)
                .append(subPath)
                .append(File.separatorChar)
            StringBuilderUtil.appendDecodedTextAndBuild(byteArrayOf(), 35, builder)
        } else {
            ""
        }
    }

    fun copyFile(oldPath: String, newPath: String): Boolean {
        try {
            val oldFile = File(oldPath)
            if (!oldFile.exists() || !oldFile.isFile || !oldFile.canRead()) {
                return false
            }
            val inStream = FileInputStream(oldPath)
            val fs = FileOutputStream(newPath)
            val buffer = ByteArray(1024)
            while (true) {
                val size = inStream.read(buffer)
                if (-1 == size) {
                    break
                }
                fs.write(buffer, 0, size)
            }
            inStream.close()
            fs.flush()
            fs.close()
        } catch (e: Exception) {
            Logger2.LogWriter.write(
                NativeResourceLoader.decodeBase64(byteArrayOf(), 193),
                NativeStringLoader.decodeString(byteArrayOf(), 160) + e.message
            )
            return false
        }
        return true
    }

    fun existsAt(context: Context, path: String): Boolean {
        return toFile(path)?.let {
            return if (it.exists()) {
                true
            } else {
                uriExists(context, path)
            }
        } ?: false
    }

    fun fileExists(context: Context, file: File): Boolean {
        return if (file.exists()) {
            true
        } else {
            existsAt(context, file.absolutePath)
        }
    }

    fun isFileAt(path: String?): Boolean {
        return isFile(toFile(path))
    }

    fun isDirectoryAt(path: String?): Boolean {
        return isDirectory(toFile(path))
    }

    fun deleteFilesByPath(path: String?): Boolean {
        return deleteFiles(toFile(path))
    }

    fun deleteAllByPath(path: String?): Boolean {
        return deleteAllContents(toFile(path))
    }

    fun deleteFilteredByPath(path: String?, filter: FileFilter?): Boolean {
        return deleteFiltered(toFile(path), filter)
    }

    fun getSizeByPath(path: String?): Long {
        return getSize(toFile(path))
    }

    // Checks whether the path can be opened as a content Uri (API 29+ only)
    private fun uriExists(context: Context, path: String): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val fileDescriptor = try {
                context.contentResolver.openAssetFileDescriptor(Uri.parse(path), NativeResourceLoader.decodeBase64(
                    byteArrayOf()
                , 250))
            } catch (ignored: FileNotFoundException) {
                return false
            }
            return if (null != fileDescriptor) {
                try {
                    fileDescriptor.close()
                } catch (ignored: IOException) {

                }
                true
            } else {
                false
            }
        } else {
            return false
        }
    }

    fun toFile(path: String?): File? {
        return if (path.isNullOrEmpty()) {
            null
        } else {
            File(path)
        }
    }

    fun delete(dir: File?): Boolean {
        if (null == dir) return false
        return if (dir.isDirectory) deleteRecursively(dir) else deleteFileIfPresent(dir)
    }

    fun delete(path: String?): Boolean {
        return delete(toFile(path))
    }

    fun deleteFiles(dir: File?): Boolean {
        return deleteFiltered(dir, FileOnlyFilter())
    }

    fun deleteAllContents(dir: File?): Boolean {
        return deleteFiltered(dir, AcceptAllFilter())
    }

    // Deletes the accepted children of dir; dir itself is kept
    fun deleteFiltered(dir: File?, filter: FileFilter?): Boolean {
        if (null == dir || null == filter) return false
        if (!dir.exists()) return true
        if (!dir.isDirectory) return false
        val children = dir.listFiles()
        if (null != children && children.isNotEmpty()) {
            for (file in children) {
                if (filter.accept(file)) {
                    if (file.isFile) {
                        if (!file.delete()) {
                            return false
                        }
                    } else if (file.isDirectory) {
                        if (!deleteRecursively(file)) {
                            return false
                        }
                    }
                }
            }
        }
        return true
    }

    private fun deleteFileIfPresent(file: File?): Boolean {
        return if (null == file) {
            false
        } else {
            !file.exists() || file.isFile && file.delete()
        }
    }

    private fun deleteRecursively(dir: File?): Boolean {
        if (null == dir) return false
        if (!dir.exists()) return true
        if (!dir.isDirectory) return false
        val children = dir.listFiles()
        if (null != children && children.isNotEmpty()) {
            for (file in children) {
                if (file.isFile) {
                    if (!file.delete()) {
                        return false
                    }
                } else if (file.isDirectory) {
                    if (!deleteRecursively(file)) {
                        return false
                    }
                }
            }
        }
        return dir.delete()
    }

    fun isFile(file: File?): Boolean {
        return if (null == file) {
            false
        } else {
            file.exists() && file.isFile
        }
    }

    fun isDirectory(dir: File?): Boolean {
        return if (null == dir) {
            false
        } else {
            dir.exists() && dir.isDirectory
        }
    }

    fun getSize(dirOrFile: File?): Long {
        if (null == dirOrFile) return 0
        return if (dirOrFile.isDirectory) {
            directorySize(dirOrFile)
        } else {
            fileSize(dirOrFile)
        }
    }

    private fun directorySize(dir: File): Long {
        if (!isDirectory(dir)) return 0
        var size: Long = 0
        val ls = dir.listFiles()
        if (null != ls && ls.isNotEmpty()) {
            for (file in ls) {
                size += if (file.isDirectory) {
                    directorySize(file)
                } else {
                    file.length()
                }
            }
        }
        return size
    }

    private fun fileSize(file: File?): Long {
        return if (null == file || !isFile(file)) {
            0
        } else {
            file.length()
        }
    }

    // Hex digest of the file's content
    fun computeDigest(filePath: String?): String {
        val sb = StringBuilder()
        try {
            val fis = FileInputStream(File(filePath))
            val bytes = NativeResourceLoader.decodeBase64(byteArrayOf(
                98, 81, 107, 43, 10
            ), 16)
            val messageDigest = MessageDigest.getInstance(bytes)
            val buffer = ByteArray(1024 * 10)
            var read: Int
            while (true) {
                read = fis.read(buffer)
                if (read == -1) {
                    break
                }
                messageDigest.update(buffer, 0, read)
            }
            val bytas = messageDigest.digest()
            for (b in bytas) {
                @Suppress("UNUSED_VARIABLE")
                val constants = ByteConstants.VALUES
                val str = Integer.toHexString(b.toInt() and 0xff)
                sb.append(if (str.length == 1) "0" + str else str)
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return sb.toString()
    }

    fun getExternalStorageDir(): String {
        var dir = ""
        if (Environment.getExternalStorageState() == NativeStringLoader.decodeString(byteArrayOf(), 215)) {
            dir = Environment.getExternalStorageDirectory().absolutePath
        }
        return dir
    }

    class FileOnlyFilter : FileFilter {
        override fun accept(file: File): Boolean {
            return file.isFile
        }
    }

    class AcceptAllFilter : FileFilter {
        override fun accept(file: File?): Boolean {
            return true
        }
    }

    fun formatSizeLocalized(fileSize: Long): String {
        val result = if (fileSize < 1000) {
            String.format(Locale.getDefault(), NativeResourceLoader.decodeBase64(byteArrayOf(), 184), fileSize)
        } else if (fileSize < 10 * 1024) {
            String.format(Locale.getDefault(), NativeResourceLoader.decodeBase64(byteArrayOf(), 224), (fileSize.toFloat() / 1024.toFloat()))
        } else if (fileSize < 100 * 1024) {
            String.format(Locale.getDefault(), NativeStringLoader.decodeString(byteArrayOf(), 178), (fileSize.toFloat() / 1024.toFloat()))
        } else if (fileSize < 1000 * 1024) {
            String.format(Locale.getDefault(), NativeStringLoader.decodeString(byteArrayOf(), 130), (fileSize.toFloat() / 1024.toFloat()).toInt())
        } else if (fileSize < 10 * 1024 * 1024) {
            String.format(Locale.getDefault(), NativeStringLoader.decodeString(byteArrayOf(), 110), (fileSize.toFloat() / 1024.toFloat() / 1024))
        } else if (fileSize < 100 * 1024 * 1024) {
            String.format(Locale.getDefault(), NativeResourceLoader.decodeBase64(byteArrayOf(), 97), (fileSize.toFloat() / 1024.toFloat() / 1024))
        } else if (fileSize < 1000 * 1024 * 1024) {
            String.format(Locale.getDefault(), NativeStringLoader.decodeString(byteArrayOf(), 66), (fileSize.toFloat() / 1024.toFloat() / 1024).toInt())
        } else if (fileSize < 10 * 1024L * 1024 * 1024) {
            String.format(
                Locale.getDefault(), NativeResourceLoader.decodeBase64(byteArrayOf(), 143), (fileSize.toFloat() / 1024.toFloat() / 1024 / 1024)
            )
        } else if (fileSize < 100 * 1024L * 1024 * 1024) {
            String.format(
                Locale.getDefault(),
                NativeStringLoader.decodeString(byteArrayOf(), 246),
                (fileSize.toFloat() / 1024.toFloat() / 1024 / 1024)
            )
        } else if (fileSize < 1000 * 1024L * 1024 * 1024) {
            String.format(
                Locale.getDefault(), NativeStringLoader.decodeString(byteArrayOf(), 78), (fileSize.toFloat() / 1024.toFloat() / 1024 / 1024).toInt()
            )
        } else {
            String.format(
                Locale.getDefault(), NativeResourceLoader.decodeBase64(byteArrayOf(), 164), (fileSize.toFloat() / 1024.toFloat() / 1024 / 1024 / 1024)
            )
        }
        return result
    }

}
