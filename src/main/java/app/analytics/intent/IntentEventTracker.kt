/*
 * Reads five string extras from an Intent and adds the current live-wallpaper state. It reports
 * them as analytics events through EventReporter, or as common parameters through
 * AnalyticsManager. Every intent-based method starts from collectIntentParams, which builds one
 * map whose key set depends on the onlyPermission flag. The callers then add optional fields, drop
 * null values and report. The other methods build small fixed-shape maps from their arguments,
 * several also tagging the live-wallpaper state, and report each as one event. The object keeps no
 * mutable state, so its methods can be called in any order.
 */
package app.analytics.intent

import android.content.Intent
import app.activities.DislikeListener as AppManager
import app.core.util.Absent
import app.core.util.Present
import app.core.common.util.applyIfValid
import app.timer.DeviceStateChecker
import app.crypto.decodeBase64
import app.analytics.core.AnalyticsManager
import app.core.ads.tools.EventReporter
import com.oo.nativeutil.NativeStringLoader

/**
 * Intent 参数处理器
 * 用于提取 Intent Extra 中的参数并上报
 */
object IntentEventTracker {

    /**
     * Initialised once, when the object is first accessed, rather than on each call like the keys
     * used below.
     */
    private val tag =
        NativeStringLoader.decodeString(byteArrayOf(), 115)


    /**
     * 统一的 Intent 参数收集，返回 Map。不触发上报。
     * 
     * @param intent 目标 Intent
     * @param onlyPermission 为 true 时按公共参数的键名收集
     * @return 收集到的参数 Map
     */
    private fun collectIntentParams(intent: Intent, onlyPermission: Boolean = false): MutableMap<String, String?> {
        // Values are nullable because getStringExtra returns null for an absent extra. Only the
        // package name is defaulted to an empty string, so every other entry may hold null until a
        // caller filters it.
        val event = mutableMapOf<String, String?>()

        val deeplink =
            intent.getStringExtra(NativeStringLoader.decodeString(byteArrayOf(), 178))
        val referrer =
            intent.getStringExtra(NativeStringLoader.decodeString(byteArrayOf(), 122))
        val referrerLink =
            intent.getStringExtra(NativeStringLoader.decodeString(byteArrayOf(), 125))
        val channelId =
            intent.getStringExtra(NativeStringLoader.decodeString(byteArrayOf(), 73))
        val packageName =
            intent.getStringExtra(NativeStringLoader.decodeString(byteArrayOf(), 111))
                ?: ""

        // Each of the five extras follows this pattern. With onlyPermission false, the value is
        // written under one key and the if yields Present. With it true, the if yields Absent and
        // the when below writes the same value under a different key. Exactly one of the two keys
        // is set per extra, and the Present branch's value is discarded.
        val packageNameValue = if (onlyPermission) Absent else {
            event[decodeBase64(byteArrayOf(), 206)] = packageName
            Present(Unit)
        }
        when (packageNameValue) {
            is Present<*> -> packageNameValue.value
            Absent -> event[NativeStringLoader.decodeString(byteArrayOf(), 212)] = packageName
        }

        val deeplinkValue = if (onlyPermission) Absent else {
            event[NativeStringLoader.decodeString(byteArrayOf(), 104)] = deeplink
            Present(Unit)
        }
        when (deeplinkValue) {
            is Present<*> -> deeplinkValue.value
            Absent -> event[decodeBase64(byteArrayOf(), 138)] = deeplink
        }

        val referrerValue = if (onlyPermission) Absent else {
            event[NativeStringLoader.decodeString(byteArrayOf(), 74)] = referrer
            Present(Unit)
        }
        when (referrerValue) {
            is Present<*> -> referrerValue.value
            Absent -> event[NativeStringLoader.decodeString(byteArrayOf(), 77)] = referrer
        }

        val referrerLinkValue = if (onlyPermission) Absent else {
            event[NativeStringLoader.decodeString(byteArrayOf(), 26)] = referrerLink
            Present(Unit)
        }
        when (referrerLinkValue) {
            is Present<*> -> referrerLinkValue.value
            Absent -> event[NativeStringLoader.decodeString(byteArrayOf(), 160)] = referrerLink
        }

        val channelIdValue = if (onlyPermission) Absent else {
            event[NativeStringLoader.decodeString(byteArrayOf(), 166)] = channelId
            Present(Unit)
        }
        when (channelIdValue) {
            is Present<*> -> channelIdValue.value
            Absent -> event[decodeBase64(byteArrayOf(), 121)] = channelId
        }

        // Queried on every collection, so the reported state reflects the device at call time
        // rather than a cached result.
        val setMode = DeviceStateChecker.isLiveWallpaperSet(AppManager.application)
        // Here the choice depends on the wallpaper check, not on onlyPermission. Present when a
        // live wallpaper is set, Absent otherwise, and each branch writes its own key and value,
        // so the map carries one of the two.
        val setModeValue = if (setMode) {
            event[decodeBase64(byteArrayOf(), 246)] = NativeStringLoader.decodeString(byteArrayOf(), 230)
            Present(Unit)
        } else Absent
        when (setModeValue) {
            is Present<*> -> setModeValue.value
            Absent -> event[NativeStringLoader.decodeString(byteArrayOf(), 250)] =
                NativeStringLoader.decodeString(byteArrayOf(), 152)
        }

        // Never empty, since the package-name entry and one wallpaper entry are written on every
        // path.
        return event
    }


    /**
     * 处理 Intent 的默认方式（空 source 和 extra）
     * 
     * @param intent 需要处理的 Intent
     */
    fun handleIntent(intent: Intent) {
        // Empty eventName and status fail the isNotEmpty validators in handleIntentEvent, so this
        // reports only the collected intent fields.
        handleIntentEvent(intent, "", "")
    }

    /**
     * 处理 Intent 事件并上报到分析平台
     * eventName 和 status 非空时作为参数一并上报
     * 
     * @param intent 需要处理的 Intent
     * @param eventName 事件名称参数
     * @param status 事件状态参数
     */
    fun handleIntentEvent(intent: Intent, eventName: String, status: String) {
        // Intent 中已带有该参数时不上报
        val pkg = intent.getStringExtra(decodeBase64(byteArrayOf(), 144))
        // Null and empty both fall through here. Any non-empty value returns before anything is
        // collected or reported.
        if (!pkg.isNullOrEmpty()) {
            return
        }

        // Collected with onlyPermission false, so the primary keys are used. eventName and status
        // are added before null filtering, and being non-null they survive it; only null intent
        // extras are removed.
        collectIntentParams(intent, onlyPermission = false).takeIf { it.isNotEmpty() }?.apply {
            // 添加事件名称参数
            applyIfValid(value = eventName, validator = String::isNotEmpty) {
                this[NativeStringLoader.decodeString(byteArrayOf(), 236)] = eventName
            }

            // 添加状态参数
            applyIfValid(value = status, validator = String::isNotEmpty) {
                this[NativeStringLoader.decodeString(byteArrayOf(), 101)] = status
            }

            // 过滤空值
            val filterParams = this.filterValues { it != null }
            // 上报事件
            EventReporter.reportEvent(
                decodeBase64(byteArrayOf(), 205),
                filterParams
            )
        }
    }

    /**
     * 处理带附加参数的 Intent 参数
     * 
     * @param intent 需要处理的 Intent
     * @param paramKey 附加参数，非空时加入上报参数
     */
    fun trackIntentWithName(intent: Intent, paramKey: String) {
        // Same flow as handleIntentEvent but without the early return on the extra check. The
        // filtered result is copied to a mutable map before reporting.
        collectIntentParams(intent, onlyPermission = false).takeIf { it.isNotEmpty() }?.apply {
            // 添加参数名称
            applyIfValid(value = paramKey, validator = String::isNotEmpty) {
                this[decodeBase64(byteArrayOf(), 158)] = paramKey
            }
            EventReporter.reportEvent(
                NativeStringLoader.decodeString(
                    byteArrayOf(),
                    103
                ), this.filterValues { it != null }.toMutableMap()
            )

        }
    }

    /**
     * 上报公共参数
     */
    @Suppress("UNCHECKED_CAST")
    fun trackCommonParams(intent: Intent) {
        // With onlyPermission true the extras sit under their alternate keys, and the map is
        // handed to AnalyticsManager as common parameters instead of being reported as an event.
        collectIntentParams(intent, onlyPermission = true).takeIf { it.isNotEmpty() }
            ?.apply { AnalyticsManager.getInstance().trackCommonParameter(this as Map<String, String>) }
    }

    /**
     * 处理 Intent 参数，过滤空值后上报
     */
    fun trackIntentParams(intent: Intent) {
        // Reports the collected fields alone, after dropping null values, under its own event
        // name.
        collectIntentParams(intent, onlyPermission = false).takeIf { it.isNotEmpty() }?.apply {
            EventReporter.reportEvent(
                decodeBase64(
                    byteArrayOf(),
                    139
                ), this.filterValues { it != null }
            )


        }
    }

    /**
     * 上报带状态的事件（单状态）
     * 
     * @param statusKey 状态键名
     * @param statusValue 状态值
     */
    fun trackEventWithStatus(statusKey: String, statusValue: String) {
        // Builds a four-entry map: statusKey and statusValue as values, one fixed decoded value,
        // and one of two decoded values picked by the live-wallpaper check at call time. statusKey
        // is stored as a map value, not used as a key. If two decoded keys were equal, mapOf would
        // keep the later pair.
        mapOf(
            // 添加基础参数
            NativeStringLoader.decodeString(
                byteArrayOf(),
                160
            ) to statusKey,
            decodeBase64(
                byteArrayOf(),
                110
            ) to decodeBase64(byteArrayOf(), 124),
            decodeBase64(
                byteArrayOf(),
                68
            ) to statusValue,
            NativeStringLoader.decodeString(byteArrayOf(), 43) to
                if (DeviceStateChecker.isLiveWallpaperSet(AppManager.application)) NativeStringLoader.decodeString(
                    byteArrayOf(),
                    145
                ) else decodeBase64(byteArrayOf(), 140)
        ).apply {
            // 上报事件
            EventReporter.reportEvent(
                NativeStringLoader.decodeString(
                    byteArrayOf(),
                    199
                ), this
            )
        }
    }


    /**
     * 设置用户属性，支持空状态
     */
    fun setUserAttribute(name: String, status: String?) {
        // name and the wallpaper state are always written, so the event has at least these two
        // entries.
        mutableMapOf<String, String>().apply {
            this[decodeBase64(byteArrayOf(), 161)] = name
            this[NativeStringLoader.decodeString(
                byteArrayOf(),
                57
            )] = if (DeviceStateChecker.isLiveWallpaperSet(AppManager.application)) NativeStringLoader.decodeString(
                byteArrayOf(),
                69
            ) else decodeBase64(byteArrayOf(), 17)

            // The block receives the checked value as it, so the status entry is written from that
            // argument rather than from status directly.
            applyIfValid(value = status, validator = String::isNotEmpty) {
                this[decodeBase64(byteArrayOf(), 85)] = it
            }
            // Reported from inside apply, after the optional status step, so the map already holds
            // every entry it will get.
            EventReporter.reportEvent(NativeStringLoader.decodeString(byteArrayOf(), 234), this)
        }
    }


    /**
     * 上报带状态的三参数事件
     */
    fun trackWithPermissionState(permission: String, channel: String, status: String) {
        // Three caller values plus the live-wallpaper state are sent as one map, built and
        // reported in a single call.
        EventReporter.reportEvent(
            decodeBase64(byteArrayOf(), 185),
            mapOf(
                decodeBase64(
                    byteArrayOf(),
                    29
                ) to permission,
                NativeStringLoader.decodeString(byteArrayOf(), 228) to channel,
                decodeBase64(
                    byteArrayOf(),
                    100
                ) to status,
                decodeBase64(byteArrayOf(), 193) to if (DeviceStateChecker.isLiveWallpaperSet(AppManager.application)) NativeStringLoader.decodeString(byteArrayOf(33), 34) else NativeStringLoader.decodeString(
                    byteArrayOf(32),
                    194
                )
            )
        )

    }


    /**
     * 上报简单事件
     */
    fun trackSimpleEvent(eventName: String) {
        // 直接调用 setUserAttribute，传入空字符串
        setUserAttribute(eventName, "")
    }

    /**
     * 上报配对事件（两个参数值）
     */
    fun trackPairEvent(firstValue: String, secondValue: String) {
        // Both caller values are stored as map values under two decoded keys and sent as one
        // event.
        mapOf(
            decodeBase64(byteArrayOf(), 213) to firstValue,
            NativeStringLoader.decodeString(
                byteArrayOf(),
                199
            ) to secondValue)
            .apply {
                EventReporter.reportEvent(NativeStringLoader.decodeString(byteArrayOf(), 99), this)
            }
    }

    /**
     * 上报两个参数值的事件
     */
    fun trackTwoValueEvent(firstValue: String, secondValue: String) {
        // Same shape as trackPairEvent, but with its own keys and event name.
        mapOf(
            NativeStringLoader.decodeString(byteArrayOf(), 206) to firstValue,
            NativeStringLoader.decodeString(byteArrayOf(), 129) to secondValue
        ).apply {
            EventReporter.reportEvent(decodeBase64(byteArrayOf(), 100), this)
        }
    }

    /**
     * 上报单值事件
     */
    fun trackSingleEvent(value: String) {
        // One-entry map. trackDurationEvent reports under an event name decoded with the same
        // arguments.
        mapOf(decodeBase64(byteArrayOf(), 226) to value)
            .apply {
                EventReporter.reportEvent(decodeBase64(byteArrayOf(), 21), this)
            }
    }

    /**
     * 上报带时长的事件
     */
    fun trackDurationEvent(key: String, value: String, duration: Long) {
        // duration is sent as its decimal string with no unit conversion; for example 1500L
        // becomes "1500".
        mapOf(
            decodeBase64(byteArrayOf(), 162) to key,
            NativeStringLoader.decodeString(byteArrayOf(), 147) to value,
            NativeStringLoader.decodeString(byteArrayOf(), 48) to duration.toString()
        ).apply { EventReporter.reportEvent(decodeBase64(byteArrayOf(), 21), this) }
    }

    /**
     * 上报带时间戳的事件
     */
    fun trackTimedEvent(key: String, value: String, timestamp: Long) {
        // value is placed under two different keys. timestamp becomes its decimal string, so 42L
        // is sent as "42".
        mapOf(
            decodeBase64(
                byteArrayOf(),
                164
            ) to key,
            decodeBase64(byteArrayOf(), 110) to value,
            decodeBase64(
                byteArrayOf(),
                159
            ) to timestamp.toString(),
            decodeBase64(
                byteArrayOf(),
                188
            ) to value
        ).apply { EventReporter.reportEvent(decodeBase64(byteArrayOf(), 207), this) }

    }

    /**
     * 上报整数值事件
     */
    fun trackIntValue(key: String, value: Int) {
        // value is converted with toString, so -5 is sent as "-5".
        mapOf(
            NativeStringLoader.decodeString(byteArrayOf(), 120) to key,
            NativeStringLoader.decodeString(
                byteArrayOf(),
                41
            ) to value.toString()
        ).apply {
            EventReporter.reportEvent(
                NativeStringLoader.decodeString(byteArrayOf(), 6),
                this
            )
        }

    }

    /**
     * 上报 Map 格式的事件
     */
    fun trackMap(params: MutableMap<String, String>) {
        // The caller's map is passed straight through, with no wallpaper state, no extra fields
        // and no null check.
        EventReporter.reportEvent(
            NativeStringLoader.decodeString(
                byteArrayOf(),
                132
            ), params
        )
    }


    /**
     * 上报应用相关事件
     */
    fun trackAppEvent(event: String, value: String) {
        // Three entries: the caller's event and value plus one fixed decoded value. The event
        // argument becomes a map value, not the reported event name.
        mapOf(
            decodeBase64(byteArrayOf(), 145) to event,
            decodeBase64(
                byteArrayOf(),
                89
            ) to NativeStringLoader.decodeString(
                byteArrayOf(),
                181
            ),
            NativeStringLoader.decodeString(byteArrayOf(), 231) to value
        )
            .apply { EventReporter.reportEvent(decodeBase64(byteArrayOf(), 190), this) }
    }
}
