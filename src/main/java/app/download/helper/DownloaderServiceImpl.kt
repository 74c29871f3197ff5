/*
 * Adapts DownloadHelper to the provider interface: prefetch starts a download for a source and
 * loadData returns that source's status as a Single; init does nothing.
 */
package app.download.helper

import android.content.Context
import app.navigation.router.AdProvider as DataProvider
import io.reactivex.rxjava3.core.Single

class DownloaderServiceImpl : DataProvider {

    override fun init(context: Context?) {
    }

    override fun prefetch(source: String) = DownloadHelper.startDownload(source)

    override fun loadData(source: String): Single<DataProvider.ApiResult> = DownloadHelper.getStatusSingle(source)
}
