/*
 * Lets Glide turn an AppIconKey into an InputStream by opening a zip archive and streaming one
 * entry from it. The factory builds the loader, and buildLoadData pairs a cache key made from the
 * model with a new ZipEntryFetcher. The fetcher opens the archive named by the key's packageName,
 * looks up the entry named by apkPath and hands that entry's stream to the callback. It keeps the
 * archive and stream in fields so that cleanup can close both once Glide is done. Each failing
 * step logs only when logging is enabled, then reports through onLoadFailed and returns before
 * later steps run.
 */
package app.icon.loader

import app.crypto.oo00O0o0
import app.util.text.builder.StringBuilderUtil
import android.content.res.Resources
import app.log.base.Logger2
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import java.io.File
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

/**
 * A custom [ModelLoader] that reads an [AppIconKey] entry out of a zip file.
 */
class AppIconLoader : ModelLoader<AppIconKey, InputStream> {

    override fun buildLoadData(
        model: AppIconKey,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<InputStream>? {
        // ObjectKey(model) makes Glide's cache key depend on AppIconKey's own equals and hashCode.
        // A new fetcher is created for each request, so its fields are never shared between loads.
        return ModelLoader.LoadData<InputStream>(ObjectKey(model), ZipEntryFetcher(model))
    }

    /**
     * Every AppIconKey is claimed, so this loader is offered every request with that model class.
     */
    override fun handles(model: AppIconKey): Boolean {
        return true
    }

    /**
     *
     * The default factory for [AppIconLoader].
     */
    class Factory : ModelLoaderFactory<AppIconKey, InputStream> {

        /**
         * multiFactory goes unused because this loader delegates to no other loader, and the
         * loader itself holds no state.
         */
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<AppIconKey, InputStream> {
            return AppIconLoader()
        }

        override fun teardown() {
            // Do nothing.
        }
    }

    /**
     * Opens the zip file of the key and streams the requested entry.
     */
    class ZipEntryFetcher(private val model: AppIconKey) : DataFetcher<InputStream> {

        /**
         * Both fields stay null until loadData opens them; cleanup closes whichever were set.
         */
        private var stream: InputStream? = null
        private var zipFile: ZipFile? = null

        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
            try {
                // The archive path is taken from packageName as it stands; a missing or unreadable
                // file ends the load here.
                zipFile = ZipFile(File(model.packageName))
            } catch (e: Exception) {
                // The log line is written only if level 3 is loggable for the tag, but
                // onLoadFailed is called either way.
                if (Logger2.isLoggable(oo00O0o0.oo00O0o0(byteArrayOf(), 39), 3)) {
                    Logger2.logError(
                        oo00O0o0.oo00O0o0(byteArrayOf(), 90),
                        oo00O0o0.oo00O0o0(byteArrayOf(), 4),
                        e
                    )
                }
                callback.onLoadFailed(e)
                return
            }
            val entry: ZipEntry?
            try {
                // The entry name comes from apkPath; a thrown exception and a null result are
                // handled as separate failures.
                entry = zipFile!!.getEntry(model.apkPath)
            } catch (e: Exception) {
                if (Logger2.isLoggable(oo00O0o0.oo00O0o0(byteArrayOf(), 5), 3)) {
                    Logger2.logError(
                        oo00O0o0.oo00O0o0(byteArrayOf(), 245),
                        oo00O0o0.oo00O0o0(byteArrayOf(), 44)
                                + model.apkPath
                                + oo00O0o0.oo00O0o0(byteArrayOf(), 143),
                        e
                    )
                }
                callback.onLoadFailed(e)
                return
            }
            // A missing entry throws nothing, so a Resources.NotFoundException is built to give
            // Glide a failure that carries the message.
            if (entry == null) {
                val builder = StringBuilder()
                    .append(oo00O0o0.oo00O0o0(byteArrayOf(), 233))
                    .append(model.apkPath)
                val message = StringBuilderUtil.decoded(byteArrayOf(), 111, builder)
                if (Logger2.isLoggable(oo00O0o0.oo00O0o0(byteArrayOf(), 53), 3)) {
                    Logger2.logMessage(
                        oo00O0o0.oo00O0o0(byteArrayOf(), 207),
                        message
                    )
                }
                callback.onLoadFailed(Resources.NotFoundException(message))
                return
            }
            val inputStream: InputStream
            try {
                // If this fails, zipFile is already open and stays open until cleanup closes it.
                inputStream = zipFile!!.getInputStream(entry)
            } catch (e: Exception) {
                if (Logger2.isLoggable(
                        oo00O0o0.oo00O0o0(byteArrayOf(), 193), 3
                    )
                ) {
                    Logger2.logError(
                        oo00O0o0.oo00O0o0(byteArrayOf(), 155),
                        oo00O0o0.oo00O0o0(byteArrayOf(), 194)
                                + model.apkPath
                                + oo00O0o0.oo00O0o0(byteArrayOf(), 85),
                        e
                    )
                }
                callback.onLoadFailed(e)
                return
            }
            // The stream is stored before onDataReady so that cleanup can close it after the
            // consumer finishes.
            stream = inputStream
            callback.onDataReady(inputStream)
        }

        /**
         * The stream closes before its archive, and each close has its own try so that a failing
         * first close cannot skip the second. Null-aware calls skip fields that an early failure
         * never set.
         */
        override fun cleanup() {
            try {
                stream?.close()
            } catch (ignored: Exception) {
                // Ignored.
            }
            try {
                zipFile?.close()
            } catch (ignored: Exception) {
                // Ignored.
            }
        }

        /**
         * loadData does all its work synchronously inside the call, so nothing here can be
         * interrupted.
         */
        override fun cancel() {
        }

        override fun getDataClass(): Class<InputStream> {
            return InputStream::class.java
        }

        override fun getDataSource(): DataSource {
            // LOCAL tells Glide the bytes came from local storage, which its disk cache strategies
            // use when deciding what to store.
            return DataSource.LOCAL
        }

    }

    companion object {
        @JvmField
        val TAG: String = oo00O0o0.oo00O0o0(byteArrayOf(), 60)
    }
}
