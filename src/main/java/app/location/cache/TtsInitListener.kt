package app.location.cache

import android.speech.tts.TextToSpeech
import java.util.Locale

// Sets the engine's language once it has started.
class TtsInitListener(private val helper: AdStatistics) : TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) helper.textToSpeech?.setLanguage(Locale.getDefault())
    }
}
