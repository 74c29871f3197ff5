/*
 * Supplies Glide with a ModelLoader that turns an AppIconModel into a Drawable icon. buildLoadData
 * picks one fetcher per request: a model carrying an ApplicationInfo uses it directly, else a
 * non-empty path reads the icon from that APK file, else the package name is looked up among
 * installed apps. Each fetcher reports one outcome through the callback, onDataReady or
 * onLoadFailed, and the factory builds a new loader for its context each time.
 */
package app.icon.loader

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.graphics.drawable.Drawable
import app.crypto.decodeBase64
import app.util.text.builder.StringBuilderUtil
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey

/**
 * 应用图标加载器
 *
 * 按模型内容选择加载方式:
 * 1. 有 ApplicationInfo 时直接用它获取图标。
 * 2. 有 APK 路径时从 APK 文件中读取图标。
 * 3. 否则按包名从已安装应用中获取图标。
 */
class AppIconLoader2(context: Context) : ModelLoader<AppIconModel, Drawable> {

    /**
     * Holds the application context, which lives as long as the process, rather than the context
     * passed in.
     */
    private val appContext = context.applicationContext


    /**
     * Base fetcher whose loadData resolves the icon by package name; the nested subclasses replace
     * loadData for the other sources and share the cleanup, cancel and metadata below.
     */
    abstract class IconFetcher private constructor(
            val context: Context,
            val model: AppIconModel
    ) : DataFetcher<Drawable> {



        override fun loadData(
                priority: Priority,
                callback: DataFetcher.DataCallback<in Drawable>
        ) {
            val packageName = this.model.name
            if (packageName.isNullOrEmpty()) {
                callback.onLoadFailed(Resources.NotFoundException(decodeBase64(byteArrayOf(), 226)))
                return
            }

            val pm = context.packageManager
            // getApplicationInfo throws for a package that is not installed; every failure path
            // returns right after onLoadFailed so onDataReady is never also called.
            val info: ApplicationInfo = try {
                pm.getApplicationInfo(this.model.name, 0)
            } catch (e: Exception) {
                callback.onLoadFailed(e)
                return
            }

            val icon = try {
                pm.getApplicationIcon(info)
            } catch (e: Exception) {
                callback.onLoadFailed(e)
                return
            }
            callback.onDataReady(icon)
        }

        /**
         * Nothing to release or interrupt, because each load finishes synchronously inside
         * loadData.
         */
        override fun cleanup() {}
        override fun cancel() {}

        override fun getDataClass(): Class<Drawable> {
            return Drawable::class.java
        }

        override fun getDataSource(): DataSource {
            return DataSource.LOCAL
        }

        // --- 内部实现类 ---

        class ApkFileIconFetcher(
                appContext: Context,
                model: AppIconModel
        ) : IconFetcher(appContext, model) {

            override fun loadData(
                    priority: Priority,
                    callback: DataFetcher.DataCallback<in Drawable>
            ) {
                val apkPath = this.model.path
                val pm = context.packageManager

                // 1. 获取 APK 包信息
                val packageInfo = try {
                    // Parses the archive without installing it; an unreadable file gives null
                    // rather than an exception, which the null check below turns into a failure.
                    pm.getPackageArchiveInfo(apkPath, 0)
                } catch (e: Exception) {
                    callback.onLoadFailed(e)
                    return
                }

                val info = packageInfo?.applicationInfo

                if (info == null) {

                    callback.onLoadFailed(RuntimeException(
                        StringBuilderUtil.appendDecoded(byteArrayOf(), 247, StringBuilder(), apkPath)
                    ))
                    return
                }

                // 2. 将资源路径指向 APK 文件本身
                info.sourceDir = apkPath
                // getApplicationIcon loads resources from these directories, so both must name the
                // archive for the icon to be read from the file.
                info.publicSourceDir = apkPath

                // 3. 获取图标
                val icon = try {
                    pm.getApplicationIcon(info)
                } catch (e: Exception) {
                    callback.onLoadFailed(e)
                    return
                }
                callback.onDataReady(icon)
            }
        }

        /**
         * No override, so it uses the base loadData and looks the icon up by model.name among
         * installed apps.
         */
        class DefaultIconFetcher(
                context: Context,
                model: AppIconModel
        ) : IconFetcher(context, model)

        class ApplicationInfoIconFetcher(
                appContext: Context,
                model: AppIconModel
        ) : IconFetcher(appContext, model) {

            override fun loadData(
                    priority: Priority,
                    callback: DataFetcher.DataCallback<in Drawable>
            ) {
                val packageManager = context.packageManager

                // 直接使用模型中的 ApplicationInfo 获取图标
                val drawable = model.info?.let {
                    // The return in the catch leaves loadData itself, not only the inline let, so
                    // no second callback follows.
                    try {
                        packageManager.getApplicationIcon(it)
                    } catch (e: Exception) {
                        callback.onLoadFailed(e)
                        return
                    }
                }

                // A null model.info leaves drawable null, which is reported as a failure.
                if (drawable != null) {
                    callback.onDataReady(drawable)
                } else {
                  callback.onLoadFailed(RuntimeException(decodeBase64(byteArrayOf(), 14)))
                }
            }
        }
    }

    // --- ModelLoader 实现 ---

    override fun buildLoadData(
            model: AppIconModel,
            width: Int,
            height: Int,
            options: Options
    ): ModelLoader.LoadData<Drawable>? {
        // Branch order sets priority: a model with both info and a path never reads the APK, and
        // an empty path with no info falls through to the name lookup.
        val fetcher = when {
            model.info != null -> IconFetcher.ApplicationInfoIconFetcher(appContext, model)
            model.path.isNotEmpty() -> IconFetcher.ApkFileIconFetcher(appContext, model)
            else -> IconFetcher.DefaultIconFetcher(appContext, model)
        }
        // ObjectKey makes the model's own equals and hashCode the cache key, so equal models share
        // cached icons.
        return ModelLoader.LoadData(ObjectKey(model), fetcher)
    }

    override fun handles(model: AppIconModel): Boolean {
        // 我们处理所有类型的 AppIconModel
        return true
    }

    class AppIconLoaderFactory(private val instance: Context) : ModelLoaderFactory<AppIconModel, Drawable> {

        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<AppIconModel, Drawable> {
            return AppIconLoader2(instance)
        }

        override fun teardown() {
          // 空实现
        }
    }
}
