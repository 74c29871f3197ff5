/*
 * Of the three progress callbacks only onError acts: it logs the utterance id together with the
 * helper's LifecycleOwner through string templates, so a null id shows as the text null.
 */
package app.location.cache

import android.speech.tts.UtteranceProgressListener
import app.log.base.Logger2

// Follows the engine's utterances and logs those that fail.
class AdInfo2(private val helper: AdStatistics) : UtteranceProgressListener() {
    override fun onStart(utteranceId: String?) {}

    override fun onDone(utteranceId: String?) {}

    @Deprecated("Deprecated in Java")
    override fun onError(utteranceId: String?) {
        Logger2.logError("$utteranceId ${helper.owner}")
    }
}
