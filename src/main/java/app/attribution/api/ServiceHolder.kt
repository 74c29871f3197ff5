/*
 * Builds one Retrofit instance lazily on the first getService call, with a client from
 * HttpClientProvider, an RxJava3 call adapter and a Gson converter, then creates AttributionApi
 * implementations from it.
 */
package app.attribution.api

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory as LoggingInterceptor
import app.crypto.decodeBase64
import app.net.http.logging.HttpClientProvider
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Retrofit as RetrofitBuilder
import retrofit2.converter.gson.GsonConverterFactory as CallAdapterFactory

object ServiceHolder {

    /**
     * Kotlin's default synchronized lazy runs this block once, even if the first calls come from
     * several threads, and every later access reuses the result.
     */
    private val retrofitLazy = lazy {
        val client = HttpClientProvider.getClient(true, false)
        val builder = RetrofitBuilder.Builder()
        builder.baseUrl(decodeBase64("".toByteArray(), 142))
        builder.client(client)
        // This alias is RxJava3CallAdapterFactory; binding it to Schedulers.io() makes
        // Rx-returning calls subscribe on the io scheduler.
        builder.callAdapterFactories().add(LoggingInterceptor.createWithScheduler(Schedulers.io()))
        builder.converterFactories().add(CallAdapterFactory.create())
        builder.build()
    }

    private fun getRetrofit(): RetrofitBuilder = retrofitLazy.value

    private val lookupKey = decodeBase64("".toByteArray(), 241)

    fun getService(): AttributionApi = getRetrofit().create(AttributionApi::class.java)
}
