/*
 * Each server call goes through call, which runs on the IO dispatcher and turns any thrown
 * Exception into a failed response rather than throwing. Saved copies are read with read, which
 * gives null when nothing is stored or the JSON no longer parses, and written with save. Settings,
 * state and session info each have their own key, but all three share one timestamp key, so any
 * save moves serviceVersion. Rules are never saved: buildDefaultSettings and fetchCategories both
 * ask the server, and only the first turns a failure into null.
 */
package app.session.repository.remote

import app.core.result.AppConfig
import app.model3.ApiResponse
import app.names.resolve.PermissionSettings
import app.names.resolve.ReportEvent
import app.names.resolve.RuleConfig
import app.prefs.store2.PrefsKt
import app.session.repository.RemoteDataSource
import app.session.repository.SessionTask
import app.ui.GsonHolder
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Asks the session server (base URL from the `app.session.url` setting) and keeps the last good
 * answer of each kind in the preferences as JSON. A call that fails answers [ApiResponse.CODE_FAILED].
 */
class RemoteDataSourceImpl : RemoteDataSource {

    /**
     * The client is built on first use, reading the base URL setting only then. If Retrofit
     * rejects that URL, it throws inside call's try, and every call answers a failed response.
     */
    private val api: SessionApi by lazy {
        Retrofit.Builder()
            .baseUrl(System.getProperty(URL_SETTING) ?: "")
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create(GsonHolder.gson))
            .build()
            .create(SessionApi::class.java)
    }

    /**
     * This stays 0 until the first save, then holds the time in milliseconds of the latest save of
     * any kind.
     */
    override val serviceVersion: Long
        get() = PrefsKt.getLong(KEY_VERSION, 0L)

    private suspend fun <T> call(request: suspend SessionApi.() -> ApiResponse<T>): ApiResponse<T> =
        withContext(Dispatchers.IO) {
            try {
                api.request()
            } catch (e: Exception) {
                ApiResponse.create(message = e.toString())
            }
        }

    /**
     * getParameterized builds the ApiResponse<type> type, so Gson fills the data with the given
     * class rather than a generic map.
     */
    private fun <T> read(key: String, type: Class<T>): ApiResponse<T>? {
        val json = PrefsKt.getString(key, "")
        if (json.isEmpty()) return null
        return try {
            GsonHolder.gson.fromJson(json, TypeToken.getParameterized(ApiResponse::class.java, type).type)
        } catch (e: Exception) {
            null
        }
    }

    private fun save(key: String, response: ApiResponse<*>): Boolean {
        PrefsKt.putString(key, GsonHolder.gson.toJson(response))
        // The shared stamp is why saving one kind also changes serviceVersion for the others.
        PrefsKt.putLong(KEY_VERSION, System.currentTimeMillis())
        // save always reports true, whatever the preference store did.
        return true
    }

    override suspend fun fetchDetail() = read(KEY_SETTINGS, PermissionSettings::class.java)

    override suspend fun loadCachedPage() = call { settings() }

    override suspend fun saveRecord(response: ApiResponse<PermissionSettings>) = save(KEY_SETTINGS, response)

    /**
     * Posts the ids as the JSON body to session/delete.
     */
    override suspend fun uploadBatch(ids: List<Any>) = call { delete(ids) }

    override suspend fun loadItemList(): ApiResponse<List<SessionTask>> = call { tasks() }

    override suspend fun fetchConfig() = read(KEY_STATE, AppConfig::class.java)

    override suspend fun syncUserStatus() = call { state() }

    override suspend fun saveConfig(response: ApiResponse<AppConfig>) = save(KEY_STATE, response)

    override suspend fun loadAccount() = call { stateFallback() }

    override suspend fun loadSettingValue() = read(KEY_SESSION, ReportEvent::class.java)

    override suspend fun syncSession() = call { session() }

    override suspend fun saveSession(response: ApiResponse<ReportEvent>) = save(KEY_SESSION, response)

    override suspend fun fetchResult() = call { sessionFallback() }

    /**
     * This makes the same request as fetchCategories, but answers null when isSuccess is false.
     */
    override suspend fun buildDefaultSettings(): ApiResponse<RuleConfig>? = call { rules() }.takeIf { it.isSuccess }

    override suspend fun fetchCategories() = call { rules() }

    companion object {
        const val URL_SETTING = "app.session.url"
        private const val KEY_VERSION = "session_saved_at"
        private const val KEY_SETTINGS = "session_settings"
        private const val KEY_STATE = "session_state"
        private const val KEY_SESSION = "session_info"
    }
}
