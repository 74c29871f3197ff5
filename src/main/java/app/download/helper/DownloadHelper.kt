/*
 * Starts file downloads through the system DownloadManager and keeps each download id under a key
 * derived from its URL, so a repeat request for the same URL reuses the earlier download.
 * startDownload reads the stored id from BaseCheck. An empty value leads to a new request into the
 * public Downloads folder and the new id being saved. A stored id is looked up with queryStatus
 * and handed to openCompletedFile. getStatusSingle offers the same lookup as an Rx Single.
 */
package app.download.helper

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import app.util.common.AppContext
import app.cache.room.BaseCheck
import app.base.common.core.util.log.Logger as BannerLogger
import app.base.common.core.util.log.Logger.LogWriter
import app.crypto.decodeBase64
import app.databinding9.Messenger
import app.navigation.router.AdProvider as DataProvider
import com.oo.nativeutil.NativeStringLoader
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object DownloadHelper {

    @JvmField
    val DOWNLOAD_TAG = decodeBase64(byteArrayOf(),222)
    @JvmField
    val LOG_TAG = decodeBase64(byteArrayOf(),14)


    fun startDownload(url: String) {
        val key = buildKey(url)
        BaseCheck.instance.BackoffPolicy2().getValue(key)
            .subscribeBy(
                onSuccess = { downloadId ->
                    if (downloadId.isEmpty()) {
                        val fileName = extractFileName(url)

                        val downloadsDir = Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS
                        )
                        if (!downloadsDir.exists()) {
                            downloadsDir.mkdirs()
                        }

                        val request = DownloadManager.Request(
                            Uri.parse(url)
                        ).apply {
                            setAllowedNetworkTypes(
                                DownloadManager.Request.NETWORK_WIFI or
                                        DownloadManager.Request.NETWORK_MOBILE
                            )
                            setTitle(NativeStringLoader.decodeString(byteArrayOf(), 193) + key + "]")
                            setDescription(decodeBase64(byteArrayOf(),90))
                            setDestinationInExternalPublicDir(
                                Environment.DIRECTORY_DOWNLOADS,
                                fileName
                            )
                        }

                        // The id returned by enqueue is written under the key right after, so a
                        // later call for the same URL takes the else branch instead of downloading
                        // again.
                        val id = downloadManager.enqueue(request)

                        BaseCheck.instance.putValue(
                            key = key,
                            id = id.toString()
                        )
                        logger.info(
                            decodeBase64(byteArrayOf(),156) + key + NativeStringLoader.decodeString(byteArrayOf(), 122)  + url + decodeBase64(byteArrayOf(),100)  + id
                        )

                        // onSuccess runs on whatever thread the source emits on, so the toast is
                        // posted to the main dispatcher, where Toast must be shown.
                        GlobalScope.launch(Dispatchers.Main) {
                            Toast.makeText(
                                context,
                                decodeBase64(byteArrayOf(),224),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        // A stored value that is not a number becomes 0 and falls into the warning
                        // branch below.
                        val id = downloadId.toLongOrNull() ?: 0L
                        if (id > 0) {
                            val status = queryStatus(id)
                            logger.debug(
                                decodeBase64(byteArrayOf(),245)  + status + decodeBase64(byteArrayOf(),29) + key + NativeStringLoader.decodeString(byteArrayOf(), 205) + url + NativeStringLoader.decodeString(byteArrayOf(), 97) + downloadId
                            )
                            openCompletedFile(id, status)
                        } else {
                            logger.warn(
                                decodeBase64(byteArrayOf(),174) + key + NativeStringLoader.decodeString(byteArrayOf(), 29) + url + decodeBase64(byteArrayOf(),253) + downloadId
                            )
                        }
                    }
                }
            )
    }

    fun getStatusSingle(url: String): Single<DataProvider.ApiResult> {
        val key = buildKey(url)
        // The status query runs inside fromCallable, so it happens only when the returned Single
        // is subscribed. An unparsable stored id is passed on as 0.
        return BaseCheck.instance.BackoffPolicy2().getValue(key)
            .flatMap { id ->
                (id.toLongOrNull() ?: 0L).let { downloadId ->
                    Single.fromCallable { queryStatus(downloadId) }
                }
            }
    }

    private fun buildKey(url: String): String =
        BaseCheck.formatKey(NativeStringLoader.decodeString(byteArrayOf(), 57), BaseCheck.toKeyPart(url))

    // File name is the part after the last '/' that comes before the query string.
    fun extractFileName(url: String): String {
        if (url.isEmpty()) return ""
        val end = url.indexOf('?')
        // The backward search starts at the '?', so slashes inside the query string are ignored.
        // If no '/' is found, start is -1 and the substring begins at index 0.
        val start = if (end != -1) url.lastIndexOf('/', end) else url.lastIndexOf('/')
        return if (end != -1) {
            url.substring(start + 1, end)
        } else {
            url.substring(start + 1)
        }
    }

    fun queryStatus(id: Long): DataProvider.ApiResult {
        val query = DownloadManager.Query().setFilterById(id)
        downloadManager.query(query).use { cursor ->
            if (cursor.moveToFirst()) {
                val statusIndex = cursor.getColumnIndex(NativeStringLoader.decodeString(byteArrayOf(), 85) )
                val status = if (statusIndex != -1) cursor.getInt(statusIndex) else 0

                val uriIndex = cursor.getColumnIndex(decodeBase64(byteArrayOf(),80))
                val fileUri = if (uriIndex != -1) cursor.getString(uriIndex) else null

                return DataProvider.ApiResult(
                    code = status,
                    message = fileUri.orEmpty()
                )
            }
        }
        // Reached when the query returns no row for the id, giving code 0 and an empty message.
        return DataProvider.ApiResult(code = 0,"")
    }

    fun openCompletedFile(id: Long, status: DataProvider.ApiResult) {
        // Only a successful download reaches Messenger, with the stored file URI string from
        // queryStatus as its message.
        if (status.code == DownloadManager.STATUS_SUCCESSFUL) {
            Messenger.getInstance().show(
                context,
                status.message
            )
        }
    }

    /**
     * The context, DownloadManager and logger are fetched again on every access rather than
     * cached.
     */
    private val context: Context
        get() = AppContext.application

    private val downloadManager: DownloadManager
        get() = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    val logger: LogWriter
        get() = BannerLogger.getLogger(decodeBase64(byteArrayOf(),46) )
}
