/*
 * Builds and caches Retrofit service factories, one per base URL, all sharing one lazily built
 * OkHttpClient with 30-second timeouts and body-level logging. Callers get the single instance
 * through getInstance and then call getService with a base URL and an interface class. The first
 * call for a URL builds its factory, and later calls reuse it. clearServices empties the cache so
 * factories are rebuilt, but the shared client is kept.
 */
package app.net.client

import com.oo.nativeutil.NativeStringLoader.decodeString
import app.net.http.logging.interceptor.LoggingInterceptor
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import app.net.http.logging.interceptor.LogLevel
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit as o000ooo0
import retrofit2.converter.gson.GsonConverterFactory

class HttpServiceManager private constructor() {
    
    // One built service factory per base URL
    private val serviceCache = HashMap<String, o000ooo0>()

    var headers:HashMap<String,String> ?= null
    
    /**
     * Built by the first createService call and then reused by every factory, so timeouts and
     * logging are set only once.
     */
    private var client : OkHttpClient ?= null
    
    companion object {
        @JvmStatic
        fun getInstance(): HttpServiceManager = SingletonHolder.instance
    }
    
    object SingletonHolder {
        val instance = HttpServiceManager()
    }
    
    private fun buildLoggingInterceptor(): Interceptor {
        return LoggingInterceptor.LoggingConfig()
            .setLogBodies(true)
            .setLevel(LogLevel.BODY)
            .setTag(decodeString(byteArrayOf(), 94))
            .build()
    }
    
    private fun createSslSocketFactory(): SSLSocketFactory? {
        return try {
            val sslContext = SSLContext.getInstance(decodeString(byteArrayOf(), 143))
            sslContext.init(null, null, SecureRandom())
            sslContext.socketFactory
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun createService(baseUrl: String): o000ooo0 {
        if (client == null){
            val okHttpBuilder = OkHttpClient.Builder().apply {
                connectTimeout(30, TimeUnit.SECONDS)
                readTimeout(30, TimeUnit.SECONDS)
                writeTimeout(30, TimeUnit.SECONDS)
                addInterceptor(buildLoggingInterceptor())       
            }
            client = okHttpBuilder.build()
        }
        
        // Each call returns a new factory; only getService's cache limits this to one per URL.
        return o000ooo0.Builder().apply {
            client(client!!)
            baseUrl(baseUrl)
            addConverterFactory(GsonConverterFactory.create())
            addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        }.build()
    }
    
    fun <T> getService(baseUrl: String, serviceClass: Class<T>): T {
        // getOrPut runs createService only for a URL with no cached entry, but create still makes
        // a new proxy on every call.
        val builder = serviceCache.getOrPut(baseUrl) { createService(baseUrl) }
        return builder.create(serviceClass)
    }
    
    fun clearServices() = serviceCache.clear()
}
