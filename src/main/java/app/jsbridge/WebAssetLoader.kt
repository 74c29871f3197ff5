/*
 * Unpacks a zipped web page bundle, taken either from a raw resource or from a file, into a named
 * folder under the app's files directory, and then shows its entry page in a WebView. Both load
 * functions follow the same order. First, extraction runs on the IO dispatcher, and every entry
 * name passes through resolveEntry so nothing is written outside the target folder. Then the work
 * moves to the main thread to inject an optional JavaScript bridge, attach a client that reports
 * page completion, build the URL and load it. The folder is reused between calls, so files from
 * earlier extractions stay unless the archive overwrites them.
 */
package app.jsbridge

import app.crypto.oo00O0o0
import app.util.text.builder.StringBuilderUtil
import android.annotation.SuppressLint
import android.os.Build
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RawRes
import androidx.core.content.FileProvider
import app.log.LogWriter
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object WebAssetLoader {
    /**
     * Returns the canonical file for a zip entry name only when it lies inside the canonical base
     * directory, otherwise null. Canonicalising both sides resolves ".." and symbolic links before
     * comparing; for base /files/page, "../x" becomes /files/x and is rejected. Appending the
     * separator to the prefix also rejects a sibling such as /files/pageX, which a plain
     * startsWith would accept.
     */
    private fun resolveEntry(baseDir: File, name: String): File? {
        val base = baseDir.canonicalFile
        val target = File(base, name).canonicalFile
        return if (target.path == base.path || target.path.startsWith(base.path + File.separator)) target else null
    }

    /**
     * Extracts the raw resource archive into dirName and loads its entry page. mapViewTag is the
     * JavaScript name under which jsBridge is exposed, and pageNamePostFix is appended verbatim to
     * the final URL, both in the log line and in loadUrl.
     */
    @SuppressLint("JavascriptInterface")
    suspend fun loadRawPage(
        webView: WebView,
        dirName: String,
        @RawRes zipRawResId: Int,
        mapViewTag: String = "",
        jsBridge: Any? = null,             // 非空才注入
        onPageFinished: (() -> Unit)? = null,
        pageNamePostFix: String = ""
    ) {
        // The whole body, including the main-thread part, runs inside this IO context, so the
        // suspend call returns only after loadUrl has been issued or the entry page was found
        // missing.
        withContext(Dispatchers.IO) {
            // 1. 创建或复用目录
            val landInfoDir = File(webView.context.filesDir, dirName).apply { if (!exists()) mkdirs() }

            // 2. 解压 ZIP
            webView.context.resources.openRawResource(zipRawResId).use { rawStream ->
                ZipInputStream(BufferedInputStream(rawStream)).use { zis ->
                    var entry = zis.nextEntry
                    // One buffer is reused across all entries; each read fills up to 4096 bytes of
                    // the current entry and returns -1 at the end of that entry, not the end of
                    // the archive.
                    val buffer = ByteArray(4096)
                    while (entry != null) {
                        val outFile = resolveEntry(landInfoDir, entry.name)
                        // Entries that would escape the folder are skipped, but still closed so
                        // nextEntry advances to the following entry.
                        if (outFile == null) {
                            zis.closeEntry()
                            entry = zis.nextEntry
                            continue
                        }
                        if (entry.isDirectory) {
                            outFile.mkdirs()
                        } else {
                            // Parent folders are created because an archive may list a file
                            // before, or without, its directory entry. FileOutputStream truncates
                            // any existing file of the same name.
                            outFile.parentFile?.takeIf { !it.exists() }?.mkdirs()
                            FileOutputStream(outFile).use { fos ->
                                var len: Int
                                while (zis.read(buffer).also { len = it } != -1) fos.write(buffer, 0, len)
                            }
                        }
                        zis.closeEntry()
                        entry = zis.nextEntry
                    }
                }
            }
            LogWriter.write(oo00O0o0.oo00O0o0(byteArrayOf(), 41), oo00O0o0.oo00O0o0(byteArrayOf(), 43) + landInfoDir.absolutePath)

            // 3. 主线程加载
            withContext(Dispatchers.Main) {
                val entryFile = File(landInfoDir, oo00O0o0.oo00O0o0(byteArrayOf(), 192))
                // A missing entry page ends only this main-thread block; the bridge is not added,
                // nothing is loaded, and the caller gets no signal of it.
                if (!entryFile.exists()) return@withContext
                // The bridge is added before loadUrl so the page's scripts can reach it from the
                // first load.
                jsBridge?.let { webView.addJavascriptInterface(it, mapViewTag) }

                // Assigning a new client replaces any client set earlier on this WebView.
                webView.webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        LogWriter.write(
                            oo00O0o0.oo00O0o0(byteArrayOf(), 241),
                            oo00O0o0.oo00O0o0(byteArrayOf(), 166) + url
                        )
                        // The callback runs on every page finish the WebView reports, including
                        // later navigations, not only the first load.
                        onPageFinished?.invoke()
                    }
                }
                // From API 29 the page is addressed through a FileProvider content URI whose
                // authority is built from the package name; older versions get a fixed prefix
                // joined to the absolute path.
                val url = if (Build.VERSION.SDK_INT >= 29) {
                    val authority = StringBuilderUtil.decoded(
                        byteArrayOf(), 211, StringBuilder().append(webView.context.packageName)
                    )
                    val logTag = oo00O0o0.oo00O0o0(byteArrayOf(), 194)
                    val logBuilder = StringBuilder()
                    StringBuilderUtil.decoded(byteArrayOf(), 40, logBuilder, authority)
                    LogWriter.write(
                        logTag,
                        logBuilder.append(oo00O0o0.oo00O0o0(byteArrayOf(), 165)).append(entryFile.absolutePath).toString()
                    )
                    // getUriForFile throws IllegalArgumentException when the authority has no
                    // matching provider or the file lies outside its configured paths.
                    FileProvider.getUriForFile(webView.context, authority, entryFile).toString()
                } else {
                    oo00O0o0.oo00O0o0(byteArrayOf(), 205) + entryFile.absolutePath
                }
                val urlLogTag = oo00O0o0.oo00O0o0(byteArrayOf(), 239)
                val urlLogBuilder = StringBuilder()
                StringBuilderUtil.decoded(byteArrayOf(), 102, urlLogBuilder, url)
                LogWriter.write(urlLogTag, urlLogBuilder.append(pageNamePostFix).toString())
                webView.loadUrl("$url$pageNamePostFix")
            }
        }
    }


    // 与 loadRawPage 基本相同，只是输入源换成 File
    suspend fun loadFilePage(
        webView: WebView,
        dirName: String,
        @RawRes zipFile: File,
        bridgeName: String = "",
        jsBridge: Any? = null,
        onFinished: (() -> Unit)? = null ,
        pageNamePostFix: String = ""
    ) {
        // Unlike the raw-resource path, the file stream here is not wrapped in a buffer, so
        // ZipInputStream reads the FileInputStream directly.
        withContext(Dispatchers.IO) {
            // 1. 创建或复用目录
            val dir = File(webView.context.filesDir, dirName).apply { if (!exists()) mkdirs() }

            // 2. 解压
            ZipInputStream(FileInputStream(zipFile)).use { zis ->
                var entry = zis.nextEntry
                val buffer = ByteArray(4096)
                while (entry != null) {
                    val outFile = resolveEntry(dir, entry.name)
                    if (outFile == null) {
                        zis.closeEntry()
                        entry = zis.nextEntry
                        continue
                    }
                    if (entry.isDirectory) {
                        outFile.mkdirs()
                    } else {
                        outFile.parentFile?.takeIf { !it.exists() }?.mkdirs()
                        FileOutputStream(outFile).use { fos ->
                            var len: Int
                            while (zis.read(buffer).also { len = it } != -1) fos.write(buffer, 0, len)
                        }
                    }
                    zis.closeEntry()
                    entry = zis.nextEntry
                }
            }

            // 3. 回主线程加载 WebView
            withContext(Dispatchers.Main) {
                // The return inside apply leaves the main-thread withContext block, so a missing
                // page skips the bridge, client and load exactly as in loadRawPage.
                val entryFile = File(dir, oo00O0o0.oo00O0o0(byteArrayOf(), 132))
                    .apply { if (!exists()) return@withContext }
                jsBridge?.let { webView.addJavascriptInterface(it, bridgeName) }

                webView.webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        LogWriter.write(
                            oo00O0o0.oo00O0o0(byteArrayOf(), 80),
                            oo00O0o0.oo00O0o0(byteArrayOf(), 254) + url
                        )

                        // As in loadRawPage, this fires on every reported page finish, not just
                        // once.
                        onFinished?.invoke()
                    }
                }
                val url = if (Build.VERSION.SDK_INT >= 29) {
                    val authority = StringBuilderUtil.decoded(
                        byteArrayOf(), 127, StringBuilder().append(webView.context.packageName)
                    )
                    val logTag = oo00O0o0.oo00O0o0(byteArrayOf(), 115)
                    val logBuilder = StringBuilder()
                    StringBuilderUtil.decoded(byteArrayOf(), 15, logBuilder, authority)
                    LogWriter.write(
                        logTag,
                        logBuilder.append(oo00O0o0.oo00O0o0(byteArrayOf(), 68))
                            .append(entryFile.absolutePath).toString()
                    )
                    FileProvider.getUriForFile(webView.context, authority, entryFile).toString()
                } else {
                    oo00O0o0.oo00O0o0(byteArrayOf(), 220) + entryFile.absolutePath
                }
                val urlLogTag = oo00O0o0.oo00O0o0(byteArrayOf(), 4)
                val urlLogBuilder = StringBuilder()
                StringBuilderUtil.decoded(byteArrayOf(), 17, urlLogBuilder, url)
                LogWriter.write(urlLogTag, urlLogBuilder.append(pageNamePostFix).toString())
                webView.loadUrl("$url$pageNamePostFix")
            }
        }
    }
}
