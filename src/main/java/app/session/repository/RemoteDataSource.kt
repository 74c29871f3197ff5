package app.session.repository

import app.core.ads.tools.EventReporter
import app.core.result.AppConfig
import app.model3.ApiResponse
import app.names.resolve.PermissionSettings
import app.names.resolve.ReportEvent
import app.names.resolve.RuleConfig

/**
 * Where [SessionRepository] gets its data: the saved copy of each kind (fetch/load of the saved one,
 * save), the server's answer, and the server's fallback answer.
 */
interface RemoteDataSource {
    /** When saved data last changed (0 before any save). */
    val serviceVersion: Long

    suspend fun fetchDetail(): ApiResponse<PermissionSettings>?
    suspend fun loadCachedPage(): ApiResponse<PermissionSettings>
    suspend fun saveRecord(response: ApiResponse<PermissionSettings>): Boolean
    suspend fun uploadBatch(ids: List<Any>): ApiResponse<Any>
    suspend fun loadItemList(): ApiResponse<List<SessionTask>>
    suspend fun fetchConfig(): ApiResponse<AppConfig>?
    suspend fun syncUserStatus(): ApiResponse<AppConfig>
    suspend fun saveConfig(response: ApiResponse<AppConfig>): Boolean
    suspend fun loadAccount(): ApiResponse<AppConfig>
    suspend fun loadSettingValue(): ApiResponse<ReportEvent>?
    suspend fun syncSession(): ApiResponse<ReportEvent>
    suspend fun saveSession(response: ApiResponse<ReportEvent>): Boolean
    suspend fun fetchResult(): ApiResponse<ReportEvent>
    suspend fun buildDefaultSettings(): ApiResponse<RuleConfig>?
    suspend fun fetchCategories(): ApiResponse<RuleConfig>
}

/** An event that the server hands out to be reported; [dispatch] sends it. */
class SessionTask(val event: String = "", val params: Map<String, String> = emptyMap()) {
    fun dispatch() = EventReporter.sendEvent(event, params)
}
