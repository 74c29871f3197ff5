/*
 * Retrofit endpoints resolved against the base URL that RemoteDataSourceImpl sets. There are seven
 * GETs and one POST, each decoded by Gson into an ApiResponse of its own data type.
 */
package app.session.repository.remote

import app.core.result.AppConfig
import app.model3.ApiResponse
import app.names.resolve.PermissionSettings
import app.names.resolve.ReportEvent
import app.names.resolve.RuleConfig
import app.session.repository.SessionTask
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface SessionApi {
    @GET("session/settings")
    suspend fun settings(): ApiResponse<PermissionSettings>

    @GET("session/state")
    suspend fun state(): ApiResponse<AppConfig>

    @GET("session/state/fallback")
    suspend fun stateFallback(): ApiResponse<AppConfig>

    @GET("session/info")
    suspend fun session(): ApiResponse<ReportEvent>

    @GET("session/info/fallback")
    suspend fun sessionFallback(): ApiResponse<ReportEvent>

    @GET("session/rules")
    suspend fun rules(): ApiResponse<RuleConfig>

    @GET("session/tasks")
    suspend fun tasks(): ApiResponse<List<SessionTask>>

    /**
     * JvmSuppressWildcards keeps the parameter type List<Object> for Retrofit, instead of the
     * wildcard type Kotlin would otherwise emit.
     */
    @POST("session/delete")
    suspend fun delete(@Body ids: List<@JvmSuppressWildcards Any>): ApiResponse<Any>
}
