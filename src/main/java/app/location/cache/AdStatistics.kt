package app.location.cache

import android.speech.tts.TextToSpeech
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

// Holds the screen's TextToSpeech engine and shuts it down with the owner's lifecycle.
class AdStatistics(val owner: LifecycleOwner) : DefaultLifecycleObserver {
    var textToSpeech: TextToSpeech? = null

    override fun onDestroy(owner: LifecycleOwner) {
        textToSpeech?.shutdown()
        textToSpeech = null
    }
}
