package app.net.client

import com.oo.nativeutil.NativeStringLoader.decodeString
import app.net.http.logging.interceptor.LoggingInterceptor
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import java.security.SecureRandom
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import oOOoo00o.oo00O0o0.oo00O0o0.oo00O0o0.o0O00OoO_2
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import oooOOO0o.o000ooo0
import app.crypto.oo00O0o0

class HttpServiceManager private constructor() {
    
    // One built service factory per base URL
    private val serviceCache = HashMap<String, o000ooo0>()

    var headers:HashMap<String,String> ?= null
    
    private var client : OkHttpClient ?= null
    
    companion object {
        @JvmStatic
        fun getInstance(): HttpServiceManager = SingletonHolder.instance
    }
    
    object SingletonHolder {
        val instance = HttpServiceManager()
    }
    
    private fun buildLoggingInterceptor(): Interceptor {
        return LoggingInterceptor.Builder()
            .executor(Executors.newCachedThreadPool())
            .loggable(true)
            .verbose(true)
            .tag(decodeString(byteArrayOf(), 94))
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
        
        return o000ooo0.oO00OO0o().apply {
            oOOOO00o(client!!)
            oOOooOoo(baseUrl)
            oooOO0O0.add(oo00O0o0.oOOooOoo())
            oOOOO00o.add(o0O00OoO_2(null, false))
        }.oooOO0O0()
    }
    
    fun <T> getService(baseUrl: String, serviceClass: Class<T>): T {
        val builder = serviceCache.getOrPut(baseUrl) { createService(baseUrl) }
        return builder.oO00OO0o(serviceClass)
    }
    
    fun clearServices() = serviceCache.clear()
}
