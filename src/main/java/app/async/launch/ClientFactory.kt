/*
 * Builds OkHttp clients and Retrofit services that share one dispatcher, a response cache, a
 * header interceptor and body logging. It also rewrites encrypted JSON payloads into plain JSON.
 * buildClient assembles every client. getClient caches one client per redirect/cache-control
 * combination, and createServiceFor wraps that cached client in Retrofit. createService instead
 * builds a fresh client on every call. normalizeJson stands alone and uses secretKey as both the
 * AES key and the IV.
 */
package app.async.launch

import android.os.Build
import androidx.collection.ArrayMap
import app.databinding.layouts.AdaptManager
import app.async.launch.crypto3.AdManagerBase
import app.crypto3.AesCipher
import app.crypto3.AppContextHolder
import app.crypto3.ProcessNameHolder
import app.livedata.ResultCallback
import app.async.launch.network.converter.AdListener
import app.crypto.decodeBase64
import com.oo.nativeutil.NativeStringLoader
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

object ClientFactory {

    /**
     * Passed as both key and IV to AesCipher.decryptText in normalizeJson.
     */
    private val secretKey = NativeStringLoader.decodeString(byteArrayOf(), 181)

    /**
     * Holds at most four clients, one per cacheKey result, and is read and written only inside the
     * synchronized getClient.
     */
    private val clientCache = ArrayMap<String, OkHttpClient>()

    /**
     * Given to every client that buildClient creates, so all clients share one thread pool and one
     * set of concurrent-request limits.
     */
    private val dispatcher: Dispatcher by lazy { Dispatcher() }

    /**
     * For example, allowRedirects=true and cacheControl=false give the key "true:false".
     */
    private fun cacheKey(allowRedirects: Boolean, cacheControl: Boolean): String{
        return "${allowRedirects}:${cacheControl}"
    }

    @Throws(JSONException::class)
    fun normalizeJson(input: String): String {
        // Empty input is returned as is. Non-empty input that is not a JSON object makes the
        // JSONObject constructor throw JSONException.
        if (input.isEmpty()) return input

        val jsonObject = JSONObject(input)

        // Input without the marker field, or whose encrypted field is empty, is returned
        // unchanged.
        if (!jsonObject.has(NativeStringLoader.decodeString(byteArrayOf(), 207))) return input

        val encrypted = jsonObject.getString(NativeStringLoader.decodeString(byteArrayOf(), 67))
        if (encrypted.isEmpty()) return input

        val decrypted = AesCipher.decryptText(encrypted, secretKey, secretKey)

        // Decrypted text with the prefix is parsed as a JSONArray and anything else as a
        // JSONObject. The parsed value is stored under a field and the whole object is
        // reserialized. Decrypted text that is not valid JSON throws JSONException.
        return if (decrypted.startsWith(NativeStringLoader.decodeString(byteArrayOf(), 109))) {
            jsonObject.put(decodeBase64(byteArrayOf(), 140), JSONArray(decrypted))
            jsonObject.toString()
        } else {
            jsonObject.put(NativeStringLoader.decodeString(byteArrayOf(), 50), JSONObject(decrypted))
            jsonObject.toString()
        }
    }

    /**
     * Create an API service.
     *
     * @param baseUrl API endpoint URL
     * @param serviceClass Service interface class
     * @param customizer Optional callback to customize OkHttpClient.Builder
     *
     */
    fun <T> createService(
        baseUrl: String,
        serviceClass: Class<T>,
        customizer: ResultCallback<OkHttpClient.Builder>? = null
    ): T {
        // Builds a new client for each call, so nothing is reused from clientCache.
        val client = buildClient(customizer)
        val retrofit = buildRetrofit(baseUrl, client)
        return retrofit.create(serviceClass)
    }

    fun buildClient(customizer: ResultCallback<OkHttpClient.Builder>? = null): OkHttpClient {
        val clientBuilder = OkHttpClient.Builder()
        clientBuilder.dispatcher(dispatcher)
        // When adaptEnabled is false, the system proxy settings are ignored and connections go
        // direct.
        if(!AdaptManager.getInstance().adaptEnabled) {
            clientBuilder.proxySelector(NoProxySelector())
        }
        // The cache is capped at 10 * 1024 * 1024 = 10,485,760 bytes, in a subdirectory of the app
        // cache dir, and each built client opens its own Cache on that directory.
        clientBuilder.cache(Cache(File(AppContextHolder.getContext().cacheDir, decodeBase64(byteArrayOf(), 154)), 10 * 1024 * 1024))
        // The header value ends with the SDK level and a semicolon, so on SDK 34 it ends with
        // "34;".
        clientBuilder.addInterceptor(HeaderInterceptor("${NativeStringLoader.decodeString(byteArrayOf(), 8)}${Build.VERSION.SDK_INT};"))
        clientBuilder.connectTimeout(10, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(300, TimeUnit.SECONDS)
        clientBuilder.readTimeout(300, TimeUnit.SECONDS)
        clientBuilder.retryOnConnectionFailure(true)

        // BODY level writes full request and response bodies and headers to the log.
        val loggingInterceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                ProcessNameHolder.processName.log(NativeStringLoader.decodeString(byteArrayOf(), 225), message)
            }
        })
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        clientBuilder.addInterceptor(loggingInterceptor)

        // Runs after all defaults, so a customizer can override them, and its interceptors come
        // after the header and logging interceptors.
        customizer?.accept(clientBuilder)

        return clientBuilder.build()
    }

    /**
     * Synchronized so concurrent callers cannot both miss the cache and build two clients for the
     * same key.
     */
    @Synchronized
    fun getClient(allowRedirects: Boolean = false, cacheControl: Boolean = false): OkHttpClient {
        val key = cacheKey(allowRedirects, cacheControl)

        // Return cached client if available
        clientCache[key]?.let { return it }

        // OkHttp follows redirects by default, so they are disabled explicitly when allowRedirects
        // is false.
        val client = buildClient(ResultCallback {
            if (!allowRedirects) {
                it.followRedirects(false)
                it.followSslRedirects(false)
            }
            if (cacheControl) {
                it.addInterceptor(CacheControlInterceptor())
            }
        })

        // Store the client for reuse
        clientCache[key] = client

        return client
    }

    fun <T> createServiceFor(
        baseUrl: String,
        serviceClass: Class<T>,
        allowRedirects: Boolean = false,
        cacheControl: Boolean = false
    ): T {
        // Reuses the cached client but builds a new Retrofit instance on each call.
        val client = getClient(allowRedirects, cacheControl)
        val retrofit = buildRetrofit(baseUrl, client)
        return retrofit.create(serviceClass)
    }

    fun buildRetrofit(baseUrl: String, client: OkHttpClient): Retrofit {
        return Retrofit.Builder().apply {
            client(client)
            baseUrl(baseUrl)

            // Calls from Rx-returning methods are subscribed on the io scheduler.
            addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            addConverterFactory(GsonConverterFactory.create())

            // Retrofit consults converter factories in registration order.
            addConverterFactory(AdListener.createConverterFactory())
        }.build()
    }

    /**
     * Replaces any existing header of that name, and an empty headerValue forwards the request
     * untouched.
     */
    class HeaderInterceptor(val headerValue: String) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val originalRequest = chain.request()
            if(headerValue.isNotEmpty()) {
                val newRequest = originalRequest.newBuilder()
                    .header(NativeStringLoader.decodeString(byteArrayOf(), 161), headerValue)
                    .method(originalRequest.method, originalRequest.body)
                    .build()
                return chain.proceed(newRequest)
            } else {
                return chain.proceed(originalRequest)
            }
        }
    }

    class CacheControlInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val cacheControlValue = NativeStringLoader.decodeString(byteArrayOf(), 203)
            // TimeUnit.DAYS.toSeconds(28) is 2,419,200 seconds, appended to the cache-control
            // prefix.
            val cacheAge = TimeUnit.DAYS.toSeconds(28)
            val newResponse = chain.proceed(request)

            // Rewrites headers only when AdManagerBase is disabled: it drops one header and sets
            // the cache-control header to a 28-day age.
            if(!AdManagerBase.isEnabled()) {
                return newResponse.newBuilder()
                    .removeHeader(decodeBase64(byteArrayOf(), 49))
                    .header(NativeStringLoader.decodeString(byteArrayOf(), 148), "$cacheControlValue$cacheAge")
                    .build()
            } else {
                return newResponse
            }
        }
    }

    /**
     * Returns NO_PROXY for every URI, including null, and ignores connection failures.
     */
    class NoProxySelector : ProxySelector() {
        override fun select(uri: URI?): List<Proxy> {
            return arrayListOf(Proxy.NO_PROXY)
        }

        override fun connectFailed(uri: URI?, socketAddress: SocketAddress?, e: IOException?) {
        }
    }
}
