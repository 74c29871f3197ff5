package app.device.integrity

import android.os.Build
import app.cache.room.PrefsStore
import app.base.common.AppContextHolder
import app.log.base.Logger2
import app.data.integrity.IntegrityBypass
import app.fenvono.ResourceLookup
import app.databinding.layout2.AppSdk
import app.core.ads.tools.EventReporter
import app.session.repository.SessionRepository
import app.cache.room.PrefsStore as BackoffPolicy2
import app.reflection.ReflectionHelper
import app.crypto.decodeBase64
import app.util.text.builder.StringBuilderUtil
import com.oo.nativeutil.NativeStringLoader
import java.util.Locale

object DeviceIntegrityChecker {

    private val fingerprintMarkers = listOf<String>()

    private val hostMarkers = listOf(
        decodeBase64(byteArrayOf(), 57)
    )

    private val logTag = decodeBase64(byteArrayOf(), 142)

    private val alertTag = NativeStringLoader.decode(byteArrayOf(), 114)

    fun checkEnvironment(): Boolean {
        if (IntegrityBypass.checkIntegrity()) {
            Logger2
                .withTag(
                    decodeBase64(byteArrayOf(), 246)
                )
                .log(
                    NativeStringLoader.decode(byteArrayOf(), 143)
                )
            return false
        }

        if (SessionRepository.getInstance().getSessionData()?.isModeSet() == true) {
            Logger2
                .withTag(
                    decodeBase64(byteArrayOf(), 131)
                )
                .log(
                    decodeBase64(byteArrayOf(), 12)
                )
            return false
        }

        if (
            ResourceLookup.getBooleanResource(
                AppContextHolder.getApplication(),
                decodeBase64(byteArrayOf(), 21)
            )
        ) {
            Logger2
                .withTag(
                    decodeBase64(byteArrayOf(), 14)
                )
                .log(
                    NativeStringLoader.decode(byteArrayOf(), 203)
                )
            return false
        }

        if (AppSdk.isActive() && PrefsStore.getBoolean(
                NativeStringLoader.decode(byteArrayOf(), 175), false
            )
        ) {
            Logger2
                .withTag(
                    NativeStringLoader.decode(byteArrayOf(), 27)
                )
                .log(
                    NativeStringLoader.decode(byteArrayOf(), 241)
                )
            return false
        }

        return true
    }

    fun buildLogMessage(code: Int, message: String, detail: String): String {
        val builder = StringBuilder()
        StringBuilderUtil.appendInt(byteArrayOf(), 114, builder, code)
        StringBuilderUtil.appendText(byteArrayOf(), 201, builder, message)
        val details = StringBuilderUtil.appendAndBuild(byteArrayOf(), 74, builder, detail)

        val logMessage = AppSdk.getSetting(
            NativeStringLoader.decode(byteArrayOf(), 71)
        )

        val errorMessage = if (SessionRepository.getInstance().getSessionData()?.isModeSet() == true) {
            StringBuilderUtil.appendAndBuild(byteArrayOf(), 178, StringBuilderUtil.builderOf(logMessage), details)
        } else {
            StringBuilderUtil.appendAndBuild(byteArrayOf(), 107, StringBuilderUtil.builderOf(logMessage), details)
        }

        Logger2
            .withTag(
                NativeStringLoader.decode(byteArrayOf(), 51)
            )
            .log(
                NativeStringLoader.decode(byteArrayOf(), 72) + errorMessage
            )
        return errorMessage
    }

    // The arguments are not part of the logged text.
    fun logDetection(reason: String, markerValue: String) {
        Logger2.logMessage(
            NativeStringLoader.decode(byteArrayOf(), 47),
            NativeStringLoader.decode(byteArrayOf(), 65)
        )
    }

    fun buildMessage(code: Int, message: String, detail: String): String {
        val builder = StringBuilder()
        StringBuilderUtil.appendNumber(byteArrayOf(), 37, builder, code)
        StringBuilderUtil.appendString(byteArrayOf(), 251, builder, message)
        val details = StringBuilderUtil.appendAndBuild(byteArrayOf(), 244, builder, detail)

        val messageToLog = AppSdk.getSetting(
            NativeStringLoader.decode(byteArrayOf(), 5)
        )

        val errorMessage = if (AppSdk.isActive()) {
            StringBuilderUtil.appendAndFinish(byteArrayOf(), 136, StringBuilderUtil.builderOf(messageToLog), details)
        } else {
            StringBuilderUtil.appendAndFinish(byteArrayOf(), 85, StringBuilderUtil.builderOf(messageToLog), details)
        }

        Logger2
            .withTag(
                decodeBase64(byteArrayOf(), 212)
            )
            .log(
                NativeStringLoader.decode(byteArrayOf(), 156) + errorMessage
            )
        return errorMessage
    }

    fun isSessionOk(): Boolean {
        val session = SessionRepository.getInstance().getSessionData()

        if (session != null && session.isModeSet()) {
            Logger2
                .withTag(
                    decodeBase64(byteArrayOf(), 83)
                )
                .log(
                    decodeBase64(byteArrayOf(), 57)
                )
            return false
        }

        return true
    }

    // Each event type is reported only once.
    fun recordEvent(eventType: String, metadata: HashMap<String, String>? = null) {
        if (BackoffPolicy2.getBoolean(eventType, false)) return

        val attributes = metadata?.toMap() ?: emptyMap()
        EventReporter.reportEvent(eventType, attributes)
        BackoffPolicy2.putBoolean(eventType, true)
    }

    fun isDeviceCompromised(): Boolean {
        // 1. Build type
        if (Build.TYPE.lowercase(Locale.getDefault()).let {
                it.contains(NativeStringLoader.decode(byteArrayOf(), 202))
                        || it.contains(NativeStringLoader.decode(byteArrayOf(), 36))
            }) {
            logDetection(
                decodeBase64(byteArrayOf(), 15),
                decodeBase64(byteArrayOf(), 122)
            )
            recordEvent(
                decodeBase64(byteArrayOf(), 154)
            )
            return true
        }

        // 2. Reflective method on Build
        if (ReflectionHelper.forClass(Build::class.java).callMethod(
                name = NativeStringLoader.decode(byteArrayOf(), 13)
            ) == true
        ) {
            logDetection(
                NativeStringLoader.decode(byteArrayOf(), 79),
                NativeStringLoader.decode(byteArrayOf(), 46)
            )
            recordEvent(
                NativeStringLoader.decode(byteArrayOf(), 160)
            )
            return true
        }

        // 3. Fingerprint markers
        fingerprintMarkers.firstOrNull { Build.FINGERPRINT.lowercase().contains(it) }?.let {
            logDetection(
                NativeStringLoader.decode(byteArrayOf(), 167),
                decodeBase64(byteArrayOf(), 33) + Build.FINGERPRINT
            )
            recordEvent(
                decodeBase64(byteArrayOf(), 108)
            )
            return true
        }

        // 4. Host markers
        hostMarkers.firstOrNull { Build.HOST.lowercase().contains(it) }?.let {
            logDetection(
                NativeStringLoader.decode(byteArrayOf(), 235),
                decodeBase64(byteArrayOf(), 108) + Build.HOST
            )
            recordEvent(
                NativeStringLoader.decode(byteArrayOf(), 59)
            )
            return true
        }

        // 5. Build tags
        if (Build.TAGS.lowercase().contains(decodeBase64(byteArrayOf(), 14))) {
            logDetection(
                decodeBase64(byteArrayOf(), 227),
                decodeBase64(byteArrayOf(), 11) + Build.TAGS
            )
            recordEvent(
                decodeBase64(byteArrayOf(), 60)
            )
            return true
        }

        // 6. Reflective field on Build
        if (ReflectionHelper.forClass(Build::class.java).getFieldValue(
                null,
                NativeStringLoader.decode(byteArrayOf(), 87)
            ) == true
        ) {
            logDetection(
                decodeBase64(byteArrayOf(), 205),
                NativeStringLoader.decode(byteArrayOf(), 227)
            )
            recordEvent(
                decodeBase64(byteArrayOf(), 243)
            )
            return true
        }

        return false
    }

    fun hasNoSession(): Boolean {
        return SessionRepository.getInstance().getSessionData() == null
                || !SessionRepository.getInstance().getSessionData()!!.isModeSet()
    }

    fun isNetworkAllowed(): Boolean {
        if (IntegrityBypass.checkIntegrity()) {
            Logger2
                .withTag(
                    decodeBase64(byteArrayOf(), 36)
                )
                .log(
                    NativeStringLoader.decode(byteArrayOf(), 178)
                )
            return false
        }

        if (AppSdk.isActive()) {
            Logger2
                .withTag(
                    decodeBase64(byteArrayOf(), 60)
                )
                .log(
                    decodeBase64(byteArrayOf(), 75)
                )
            return false
        }

        return true
    }

    fun isOfflineAllowed(): Boolean {
        if (IntegrityBypass.checkIntegrity()) {
            Logger2
                .withTag(
                    decodeBase64(byteArrayOf(), 5)
                )
                .log(
                    decodeBase64(byteArrayOf(), 159)
                )
            return false
        }

        if (AppSdk.isActive()) {
            Logger2
                .withTag(
                    decodeBase64(byteArrayOf(), 10)
                )
                .log(
                    decodeBase64(byteArrayOf(), 245)
                )
            return false
        }

        return true
    }
}
