package app.network.util

import android.content.Context
import android.content.pm.PackageManager

/**
 * MetaDataReader
 *
 * 从 AndroidManifest 的 <application><meta-data .../></application> 中读取配置，
 * 并缓存到内存 HashMap。
 */
object MetaDataReader {

    private val cache = HashMap<String, String>(8)

    private fun getCached(key: String): String? = cache[key]

    /** Puts a value in front of the manifest's meta-data under key. */
    fun cacheJsonValue(key: String, value: String) {
        cache[key] = value
    }

    fun readMetaData(context: Context, key: String, default: String?): String? {
        // 1) 内存缓存
        getCached(key)?.let { return it }

        // 2) 读取 Application meta-data
        return try {
            val pm = context.packageManager
            val appInfo = pm.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val value = appInfo.metaData?.get(key)?.toString()
            if (value != null) {
                cache[key] = value
                value
            } else {
                default
            }
        } catch (e: Exception) {
            e.printStackTrace()
            default
        }
    }

    /**
     * 兼容两种调用：可省略默认值（默认为空字符串）。
     */
    fun getMetaData(context: Context, key: String, default: String = ""): String {
        return readMetaData(context, key, default) ?: default
    }
}
