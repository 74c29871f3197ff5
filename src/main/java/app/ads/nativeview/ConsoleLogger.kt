package app.ads.nativeview

import ad.core.overlay.AccountInfo
import ad.core.overlay.AdManager
import ad.core.overlay.AdRequest
import ad.core.overlay.AdOpenResult
import ads.settings.AdSettings
import app.ads.manager.TaskQueue
import app.crypto.decodeBase64
import app.filter.items.ItemChoice
import app.filter.items.ResourceDescriptor
import app.livedata.FlagHolder
import app.log.base.Logger2
import app.ads.bridge.StatsReporter
import app.text.TextBuilder
import com.oo.nativeutil.NativeStringLoader
import java.util.Locale

/**
 * logging callback
 */
class ConsoleLogger : AdManager.AdParamCallback {

    companion object {
        private val lazyInstance: ConsoleLogger by lazy { ConsoleLogger() }

        @JvmField
        val TAG: String = NativeStringLoader.decodeString(byteArrayOf(), 139)

        val instance: ConsoleLogger
            get() = lazyInstance
    }

    /**
     * error content
     */
    private fun formatDetails(ie: AdRequest?, level: Int): String {
        if (level != AdRequest.STATUS_FAILED) return ""
        if (ie == null) return ""
        val info = ie.errorInfo() ?: return ""
        val builder = StringBuilder()
        builder.append(decodeBase64(byteArrayOf(), 179))
        if (!info.code.isNullOrEmpty()) builder.append(decodeBase64(byteArrayOf(), 145)).append(info.code).append(decodeBase64(byteArrayOf(), 134))
        if (!info.message.isNullOrEmpty()) builder.append(decodeBase64(byteArrayOf(), 187)).append(info.message).append(NativeStringLoader.decodeString(byteArrayOf(), 67))
        if (!info.reason.isNullOrEmpty()) builder.append(decodeBase64(byteArrayOf(), 82)).append(info.reason).append(decodeBase64(byteArrayOf(), 244))
        if (!info.detail.isNullOrEmpty()) builder.append(NativeStringLoader.decodeString(byteArrayOf(), 204)).append(info.detail)
        return TextBuilder.appendAndBuild(byteArrayOf(), 68, builder)
    }

    /**
     * Readable label for a status code
     */
    private fun levelName(level: Int): String {
        val name = when (level) {
            AdRequest.STATUS_IDLE -> decodeBase64(byteArrayOf(), 167)
            AdRequest.STATUS_FAILED -> decodeBase64(byteArrayOf(), 251)
            AdRequest.STATUS_READY -> NativeStringLoader.decodeString(byteArrayOf(), 65)
            AdRequest.STATUS_SHOWING -> NativeStringLoader.decodeString(byteArrayOf(), 179)
            AdRequest.STATUS_COMPLETED -> NativeStringLoader.decodeString(byteArrayOf(), 59)
            AdRequest.STATUS_FILLED -> decodeBase64(byteArrayOf(), 225)
            AdRequest.STATUS_LOADING -> decodeBase64(byteArrayOf(), 4)
            AdRequest.STATUS_REQUESTING -> NativeStringLoader.decodeString(byteArrayOf(), 39)
            else -> ""
        }
        return name + "[" + level + "]"
    }

    private fun describeEntry(ad: AdRequest?): String {
        return if (ad == null) decodeBase64(byteArrayOf(), 188) else """${decodeBase64(byteArrayOf(), 122)}${ad.placementId()}${decodeBase64(byteArrayOf(), 90)}${ad.getType()}${NativeStringLoader.decodeString(byteArrayOf(), 99)}${ad.adType()}${decodeBase64(byteArrayOf(), 115)}${ad.stateName().lowercase(Locale.getDefault())}${decodeBase64(byteArrayOf(), 57)}${ad.targetGroupId()}${NativeStringLoader.decodeString(byteArrayOf(), 98)}${ad.totalNeeded()}"""
    }

    private fun recordStatistics(ie: AdRequest?, level: Int) {
        if (level != AdRequest.STATUS_COMPLETED || ie == null) return
        StatsReporter.send(
            TextBuilder.appendAndBuild(byteArrayOf(), 191, StringBuilder().append(NativeStringLoader.decodeString(byteArrayOf(), 58)).append(ie.source())),
            ie.eventParams(AdRequest.AdEvent.PRIMARY)
        )
        StatsReporter.send(
            TextBuilder.appendAndFinish(byteArrayOf(), 8, StringBuilder().append(NativeStringLoader.decodeString(byteArrayOf(), 136)).append(ie.source())),
            ie.eventParams(AdRequest.AdEvent.SECONDARY)
        )
    }

    override fun onAdLoaded(ie: AdRequest?) = Unit

    override fun onAdStatusChanged(ie: AdRequest?, level: Int) {
        val message = describeEntry(ie) + " " + levelName(level) + " " + formatDetails(ie, level)
        Logger2.log(
            AdSettings,
            NativeStringLoader.decodeString(byteArrayOf(), 135),
            TextBuilder.prefixAndBuild(byteArrayOf(), 124, StringBuilder(), message)
        )
        recordStatistics(ie, level)
        val placementId = ie?.placementId()
        val adType = ie?.adType()
        val networkName = ie?.getType()
        if (ie != null && level == AdRequest.STATUS_READY && placementId != null && adType != null && networkName != null && TaskQueue.getInstance().isValidKey(adType)) {
            TaskQueue.getInstance().enqueue(
                ItemChoice(
                    targetGroupId = ie.targetGroupId(),
                    resource = ResourceDescriptor(
                        key = placementId,
                        type = networkName,
                        value = adType
                    )
                ).apply {
                    setTotalNeeded(ie.totalNeeded())
                    setAvailabilityCheck(FlagHolder { ie.isAvailable() })
                }
            )
        }
    }

    override fun onAdOpenResult(ie: AdRequest?, renderType: AdOpenResult, openException: AccountInfo?) {
        if (renderType == AdOpenResult.SUCCESS) {
            Logger2.log(AdSettings, decodeBase64(byteArrayOf(), 20), NativeStringLoader.decodeString(byteArrayOf(), 52) + describeEntry(ie))
        } else {
            Logger2.log(AdSettings, NativeStringLoader.decodeString(byteArrayOf(), 56), NativeStringLoader.decodeString(byteArrayOf(), 221) + describeEntry(ie) + NativeStringLoader.decodeString(byteArrayOf(), 25) + openException?.toJson())
        }
    }

    override fun onAdClicked(ie: AdRequest?) {
        Logger2.log(AdSettings, NativeStringLoader.decodeString(byteArrayOf(), 106), decodeBase64(byteArrayOf(), 150) + describeEntry(ie))
    }
}
