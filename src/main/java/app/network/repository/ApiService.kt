/*
 * Retrofit declaration of five POST endpoints under weather/, each taking a raw RequestBody. Four
 * are suspend calls typed as ApiResult of ApiResponse. getRawBody returns a Call that the caller
 * must execute or enqueue.
 */
package app.network.repository

import app.air.quality.model.AirReport
import app.api.ApiResponse
import app.api.ApiResult
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {
    @POST("weather/summary")
    suspend fun getSummary(@Body body: RequestBody): ApiResult<ApiResponse<Any?>>

    @POST("weather/current")
    suspend fun getCurrent(@Body body: RequestBody): ApiResult<ApiResponse<Any?>>

    @POST("weather/history")
    suspend fun getHistory(@Body body: RequestBody): ApiResult<ApiResponse<Any?>>

    @POST("weather/latest")
    suspend fun getLatest(@Body body: RequestBody): ApiResult<ApiResponse<AirReport?>>

    @POST("weather/raw")
    fun getRawBody(@Body body: RequestBody): Call<ResponseBody>
}
