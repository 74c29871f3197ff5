/*
 * Logs the outcome of an enqueued raw-body call: the body text on success, the throwable on
 * failure.
 */
package app.network.repository

import app.crypto.decodeBase64
import app.ui.fragment4.Log2
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResponseCallback : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        // string() reads the body to the end, so it can be consumed only once.
        Log2.debug(decodeBase64(byteArrayOf(), 37) + response.body()?.string())
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        Log2.debug(decodeBase64(byteArrayOf(), 212) + t)
    }
}
