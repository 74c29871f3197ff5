/*
 * OkHttp interceptor that reads each response body in full, passes the text through
 * ClientFactory.normalizeJson and returns the response rebuilt around the result with the original
 * media type.
 */
package app.net.interceptor

import app.async.launch.ClientFactory
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class DecryptInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        val responseBody = originalResponse.body
        val mediaType: MediaType? = responseBody?.contentType()
        // string() consumes the body, so the response must carry a new one; a missing body becomes
        // empty text.
        var responseBodyString = responseBody?.string() ?: ""
        try {
            responseBodyString = ClientFactory.normalizeJson(responseBodyString)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val newResponseBody = responseBodyString.toResponseBody(mediaType)
        return originalResponse.newBuilder()
            .body(newResponseBody)
            .build()
    }
}
