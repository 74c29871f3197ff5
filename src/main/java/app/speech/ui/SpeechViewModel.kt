/*
 * Exposes LocationState's shared LiveData streams to the UI. On the first initTts call it builds
 * an AdStatistics helper bound to the caller's lifecycle and gives it a TextToSpeech engine and an
 * utterance-progress listener. It then attaches a LoadingObserver to the loading stream so that a
 * finished load can store a fallback location.
 */
package app.speech.ui

import android.speech.tts.TextToSpeech
import androidx.lifecycle.LifecycleOwner
import app.location.cache.AdInfo2
import app.location.cache.AdStatistics
import app.location.cache.LocationState
import app.location.cache.TtsInitListener
import app.ui.fragment4.getApplication
import app.model.RecordsViewModel
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 提供语音相关业务的 ViewModel，负责在 UI 生命周期中管理 TextToSpeech 引擎。
 *
 * 页面或组件通过 [initTts] 完成一次性初始化。
 */
class SpeechViewModel : RecordsViewModel() {
    /**
     * Stays null until initTts runs; afterwards it holds the engine and acts as the lifecycle
     * observer.
     */
    var speechHelper: AdStatistics? = null

    /** 原始定位数据的 LiveData */
    val stateData = LocationState.locationLiveData

    /**
     * These properties are the LocationState objects themselves, so every instance of this view
     * model reads the same streams.
     */
    val errorData = LocationState.resultLiveData

    val readyData = LocationState.instanceLiveData

    val cityLiveData = LocationState.cityLiveData

    val progressData = LocationState.stateLiveData

    /** 防止重复初始化 TTS */
    var initialized = AtomicBoolean(false)

    /**
     * 初始化 TextToSpeech 引擎并绑定生命周期。
     *
     * 该方法只会执行一次。
     */
    fun initTts(lifecycleOwner: LifecycleOwner) {
        // Later calls return here, so the helper stays bound to the first lifecycleOwner passed
        // in.
        if (initialized.get()) return
        LocationState.init()
        val helper = AdStatistics(lifecycleOwner)
        speechHelper = helper
        // The engine is built on the application context, and its asynchronous init result is
        // delivered to TtsInitListener with the helper.
        helper.textToSpeech = TextToSpeech(getApplication(), TtsInitListener(helper))
        helper.owner.lifecycle.addObserver(helper)
        helper.textToSpeech?.setOnUtteranceProgressListener(AdInfo2(helper))
        initialized.set(true)
        // observeForever ignores lifecycles, so this observer stays attached to the shared stream
        // until it is removed explicitly.
        LocationState.loadingLiveData.observeForever(
            LoadingObserver(this)
        )
    }
}
