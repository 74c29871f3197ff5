package app.attribution.api

import app.net.http.logging.interceptor.LoggingInterceptor
import app.crypto.decodeBase64
import app.net.http.logging.AdListener
import io.reactivex.rxjava3.schedulers.Schedulers
import rest.RetrofitBuilder
import rest.converter.factory.CallAdapterFactory

object ServiceHolder {

    private val retrofitLazy = lazy {
        val client = AdListener.createClient(true, false)
        val builder = RetrofitBuilder.Builder()
        builder.baseUrl(decodeBase64("".toByteArray(), 142))
        builder.client(client)
        builder.callAdapterFactories.add(LoggingInterceptor.createWithScheduler(Schedulers.io()))
        builder.converterFactories.add(CallAdapterFactory.create())
        builder.build()
    }

    private fun getRetrofit(): RetrofitBuilder = retrofitLazy.value

    private val lookupKey = decodeBase64("".toByteArray(), 241)

    fun getService(): AttributionApi = getRetrofit().create(AttributionApi::class.java)
}
