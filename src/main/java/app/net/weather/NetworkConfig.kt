/*
 * Shared HTTP setup for the weather lookup: a base URL decoded at load time, one OkHttpClient, a
 * template request and the shared Gson. localize() picks a language value for the request query.
 */
package app.net.weather

import app.ui.GsonHolder
import app.crypto.decodeBase64
import com.oo.nativeutil.NativeStringLoader
import java.util.Locale
import okhttp3.OkHttpClient
import okhttp3.Request

object NetworkConfig {
    var baseUrl = NativeStringLoader.decode(byteArrayOf(), 158)
    val httpClient = OkHttpClient()

    /**
     * Built once from the initial baseUrl, so later changes to baseUrl do not reach it.
     * fetchWeather replaces its URL anyway.
     */
    val baseRequest = Request.Builder().url(baseUrl).build()
    val gson = GsonHolder.gson

    init {
        // 返回值未使用
        NativeStringLoader.decode(byteArrayOf(), 132)
    }

    //多语言地域化适配
    fun localize(): String {
        // Compares only the language code, so a zh locale matches the first branch whatever its
        // country.
        val currentLanguage = Locale.getDefault().language
        val systemLanguage = when {
            currentLanguage == Locale.CHINA.language -> NativeStringLoader.decode(byteArrayOf(), 174)
            currentLanguage == Locale.ENGLISH.language -> decodeBase64(byteArrayOf(), 30)
            else -> decodeBase64(byteArrayOf(), 43)
        }
       return systemLanguage
    }
}
