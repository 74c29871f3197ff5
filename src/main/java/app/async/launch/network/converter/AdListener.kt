package app.async.launch.network.converter

import retrofit2.Converter

/** The converter factory that ClientFactory adds after Gson's (which takes every type first). */
object AdListener {
    fun createConverterFactory(): Converter.Factory = object : Converter.Factory() {}
}
