package app.session.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.background.work.RetryWorker
import app.background.work.SyncTask as SessionRetryWorker
import app.background.work.SyncResult
import app.crypto.decodeBase64
import app.crypto.text.DecodedText
import app.lazy.work.TaskWorker
import app.model3.ApiResponse
import app.core.result.AppConfig
import app.names.resolve.PermissionSettings
import app.names.resolve.ReportEvent
import app.names.resolve.RuleConfig
import app.prefs.store2.PrefsKt.putLong
import app.session.repository.remote.RemoteDataSourceImpl
import app.signature.SettingsStore as AdInfo2
import app.timesync.cache.TimeCache
import app.usage.report.EventReporter
import com.oo.nativeutil.NativeStringLoader
import java.util.concurrent.TimeUnit

/**
 * 会话仓库 - 管理会话相关数据和状态
 */
class SessionRepository private constructor() {

    // 服务层
    private val service: RemoteDataSource by lazy { RemoteDataSourceImpl() }
    
    // 状态 LiveData
    private val _state = MutableLiveData<ApiResponse<AppConfig>?>()
    val state: LiveData<ApiResponse<AppConfig>?> = _state
    
    // 会话 LiveData
    private val _session = MutableLiveData<ApiResponse<ReportEvent>?>()
    val session: LiveData<ApiResponse<ReportEvent>?> = _session
    
    // 结果 LiveData
    private val _result = MutableLiveData<ApiResponse<PermissionSettings>?>()
    val result: LiveData<ApiResponse<PermissionSettings>?> = _result
    
    private val _ad = MutableLiveData<ApiResponse<RuleConfig>?>()
    val ad: LiveData<ApiResponse<RuleConfig>?> = _ad
    
    // ==================== 通用方法 ====================
    
    fun getStateValue(): ApiResponse<AppConfig>? = state.value
    
    fun getSessionValue(): ApiResponse<ReportEvent>? = session.value
    
    fun getResultValue(): ApiResponse<PermissionSettings>? = result.value
    
    fun getAdValue(): ApiResponse<RuleConfig>? = ad.value
    
    fun getServiceVersion(): Long = service.serviceVersion

    /** Starts the state sync task: its first run takes the saved state, later runs ask the server. */
    fun restore() {
        TaskWorker.schedule(RetryWorker::class.java)
    }
    
    /**
     * 刷新会话数据
     * @param force 为 true 时跳过首次获取，直接读取并保存
     * @return 是否取得了数据
     */
    suspend fun sync(force: Boolean = false): Boolean {
        AdInfo2.log(NativeStringLoader.decode(byteArrayOf(), 196), decodeBase64(byteArrayOf(), 186) + force)
        
        var response: ApiResponse<PermissionSettings>? = null
        
        if (!force) {
            response = service.fetchDetail()
            AdInfo2.log(decodeBase64(byteArrayOf(), 230), decodeBase64(byteArrayOf(), 90) + response?.code)
        }
        
        if (response == null || response.isError) {
            response = service.loadCachedPage()
            
            if (!response.isError) {
                // 保存最后更新时间
                putLong(decodeBase64(byteArrayOf(), 167), System.currentTimeMillis())
                
                // 保存记录
                val saved = service.saveRecord(response)
                AdInfo2.log(decodeBase64(byteArrayOf(), 199), decodeBase64(byteArrayOf(), 91) + saved)
            }
        }
        
        // 更新结果
        if (getResultValue() == null || (response != null && !response.isError)) {
            _result.postValue(response)
        }
        
        AdInfo2.logMultiline(NativeStringLoader.decode(byteArrayOf(), 159), NativeStringLoader.decode(byteArrayOf(), 194) + response)
        
        return response != null
    }
    
    suspend fun deleteSessions(ids: List<Any>): Boolean {
        AdInfo2.log(NativeStringLoader.decode(byteArrayOf(), 216), NativeStringLoader.decode(byteArrayOf(), 121))
        
        service.uploadBatch(ids)
        return true
    }
    
    /**
     * 拉取任务列表并逐个分发
     */
    suspend fun fetchAds(): Boolean {
        AdInfo2.log(NativeStringLoader.decode(byteArrayOf(), 252), decodeBase64(byteArrayOf(), 6))
        
        val response = service.loadItemList()
        
        response.data?.forEach { it.dispatch() }
        
        AdInfo2.logMultiline(decodeBase64(byteArrayOf(), 63), NativeStringLoader.decode(byteArrayOf(), 23) + response)
        
        return response.isSuccess || response.hasStatusValue()
    }
    
    /**
     * 强制刷新状态
     * @param forceLocal 为 true 时跳过首次获取，直接同步
     * @return 是否取得了数据
     */
    suspend fun forceRefreshSession(forceLocal: Boolean = false): Boolean {
        AdInfo2.log(decodeBase64(byteArrayOf(), 231), DecodedText.appendFlag(byteArrayOf(), 226, StringBuilder(), forceLocal))
        
        var pageResponse: ApiResponse<AppConfig>? = null
        var localResponse: ApiResponse<AppConfig>? = null
        var fallbackResponse: ApiResponse<AppConfig>? = null
        
        if (!forceLocal) {
            pageResponse = service.fetchConfig()
            AdInfo2.log(decodeBase64(byteArrayOf(), 112), decodeBase64(byteArrayOf(), 175) + pageResponse)
        }
        
        if (pageResponse == null || pageResponse.isError) {
            // 本地获取内容
            val synced = service.syncUserStatus()
            localResponse = synced
            val isSuccess = !synced.isError
            
            // 记录同步时间和状态
            RetryWorker.onSyncResult(SyncResult(System.currentTimeMillis(), isSuccess))
            
            if (isSuccess) {
                val saved = service.saveConfig(synced)
                AdInfo2.log(NativeStringLoader.decode(byteArrayOf(), 119), DecodedText.appendFlag(byteArrayOf(), 74, StringBuilder(), saved))
            } else {
                val currentState = getStateValue()
                if (currentState != null && !currentState.isError) {
                    AdInfo2.log(NativeStringLoader.decode(byteArrayOf(), 113), NativeStringLoader.decode(byteArrayOf(), 46))
                } else {
                    // 缓存过期才重新获取，否则使用兜底结果
                    val age = TimeCache.instance.getCachedTime()
                    val expireTime = CACHE_EXPIRE_TIME
                    val logTag = NativeStringLoader.decode(byteArrayOf(), 103)
                    val builder = StringBuilder()
                    DecodedText.appendNumber(byteArrayOf(), 198, builder, age)
                    AdInfo2.log(logTag, builder.append(decodeBase64(byteArrayOf(), 211)).append(expireTime).toString())
                    
                    if (age >= expireTime) {
                        fallbackResponse = service.loadAccount()
                    } else {
                        fallbackResponse = ApiResponse.create(message = NativeStringLoader.decode(byteArrayOf(), 130))
                    }
                }
            }
        }
        
        // 依次取同步结果、已有结果和兜底结果中未出错的一个
        val config = if (localResponse != null && !localResponse.isError) {
            localResponse
        } else if (pageResponse != null && !pageResponse.isError) {
            pageResponse
        } else if (fallbackResponse != null && !fallbackResponse.isError) {
            EventReporter.reportStateFallback()
            fallbackResponse
        } else {
            localResponse
        }
        
        AdInfo2.log(decodeBase64(byteArrayOf(), 40), NativeStringLoader.decode(byteArrayOf(), 87) + config)
        
        if (getStateValue() == null || (config != null && !config.isError)) {
            _state.postValue(config)
        }
        
        if (config == null || !config.isSuccess) {
            EventReporter.reportStateFailure(
                localResponse?.message ?: decodeBase64(byteArrayOf(), 133),
                fallbackResponse?.message ?: NativeStringLoader.decode(byteArrayOf(), 115)
            )
        }
        
        AdInfo2.logObject(NativeStringLoader.decode(byteArrayOf(), 217), config)
        
        return config != null
    }
    
    /**
     * 刷新会话
     * @param throttle 为 true 时跳过首次获取，直接同步
     * @return 是否取得了数据
     */
    suspend fun refreshIfStale(throttle: Boolean = false): Boolean {
        AdInfo2.log(NativeStringLoader.decode(byteArrayOf(), 138), DecodedText.appendFlag(byteArrayOf(), 254, StringBuilder(), throttle))
        
        var response: ApiResponse<ReportEvent>? = null
        var localResponse: ApiResponse<ReportEvent>? = null
        var fallbackResponse: ApiResponse<ReportEvent>? = null
        
        if (!throttle) {
            response = service.loadSettingValue()
            AdInfo2.log(NativeStringLoader.decode(byteArrayOf(), 131), NativeStringLoader.decode(byteArrayOf(), 59) + response?.code)
        }
        
        if (response == null || response.isError) {
            val synced = service.syncSession()
            localResponse = synced
            val isSuccess = !synced.isError
            
            // 记录同步时间和状态
            SessionRetryWorker.onSyncResult(SyncResult(System.currentTimeMillis(), isSuccess))
            
            if (isSuccess) {
                val saved = service.saveSession(synced)
                AdInfo2.log(NativeStringLoader.decode(byteArrayOf(), 120), DecodedText.appendFlag(byteArrayOf(), 212, StringBuilder(), saved))
            } else {
                val currentSession = getSessionValue()
                if (currentSession != null && !currentSession.isError) {
                    AdInfo2.log(NativeStringLoader.decode(byteArrayOf(), 248), NativeStringLoader.decode(byteArrayOf(), 146))
                } else {
                    // 缓存过期才重新获取，否则使用兜底结果
                    val age = TimeCache.instance.getMemoryTime()
                    val expireTime = CACHE_EXPIRE_TIME
                    val logTag = NativeStringLoader.decode(byteArrayOf(), 109)
                    val builder = StringBuilder()
                    DecodedText.appendNumber(byteArrayOf(), 247, builder, age)
                    AdInfo2.log(logTag, builder.append(NativeStringLoader.decode(byteArrayOf(), 81)).append(expireTime).toString())
                    
                    if (age >= expireTime) {
                        fallbackResponse = service.fetchResult()
                    } else {
                        fallbackResponse = ApiResponse.create(message = NativeStringLoader.decode(byteArrayOf(), 117))
                    }
                }
            }
        }
        
        // 依次取同步结果、已有结果和兜底结果中未出错的一个
        val sessionResponse = if (localResponse != null && !localResponse.isError) {
            localResponse
        } else if (response != null && !response.isError) {
            response
        } else if (fallbackResponse != null && !fallbackResponse.isError) {
            EventReporter.reportSessionFallback()
            fallbackResponse
        } else {
            localResponse
        }
        
        if (getSessionValue() == null || (sessionResponse != null && !sessionResponse.isError)) {
            _session.postValue(sessionResponse)
        }
        
        if (sessionResponse == null || !sessionResponse.isSuccess) {
            EventReporter.reportSessionFailure(
                localResponse?.message ?: decodeBase64(byteArrayOf(), 25),
                fallbackResponse?.message ?: decodeBase64(byteArrayOf(), 245)
            )
        }
        
        AdInfo2.log(NativeStringLoader.decode(byteArrayOf(), 44), decodeBase64(byteArrayOf(), 177) + (sessionResponse != null))
        AdInfo2.logObject(decodeBase64(byteArrayOf(), 19), sessionResponse)
        
        return sessionResponse != null
    }
    
    /**
     * 获取结果
     */
    suspend fun fetchResult(): RuleConfig? {
        val settings = service.buildDefaultSettings()
        return settings?.data
    }
    
    suspend fun fetchAdConfig(): RuleConfig {
        val config = service.fetchCategories()
        return config.data!!
    }
    
    fun getCurrentSession(): ReportEvent? {
        return getSessionValue()?.data
    }
    
    fun getSessionData(): PermissionSettings? {
        return getResultValue()?.data
    }
    
    fun getAdData(): RuleConfig? {
        return getAdValue()?.data
    }
    
    fun getStateData(): AppConfig? {
        return getStateValue()?.data
    }
    
    companion object {
        // 缓存过期时间(30分钟)
        private val CACHE_EXPIRE_TIME = TimeUnit.MINUTES.toMillis(30L)
        
        @get:JvmName("lazyInstance")
        private val instance by lazy { SessionRepository() }
        
        private val TAG = decodeBase64(byteArrayOf(), 122)
        
        @JvmStatic
        fun getInstance(): SessionRepository = instance
    }
}
