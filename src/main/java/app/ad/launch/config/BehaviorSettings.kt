package app.ad.launch.config

import com.google.gson.annotations.SerializedName as JsonName
import app.crypto.decodeBase64
import com.oo.nativeutil.NativeStringLoader.decodeString

data class BehaviorSettings(
    @field:JsonName("behavier_time") var behaviorTime: Int = 10,
    @field:JsonName("beha_rate") var behaviorRate: String = decodeString(byteArrayOf(), 25),
    @field:JsonName("first_delay_time") var firstDelayTime: Int = 5,
    @field:JsonName("key_beha") var keyBehavior: String = decodeString(byteArrayOf(), 246),
    @field:JsonName("laun_time") var launchTime: String = "",
    @field:JsonName("laun_rate") var launchRate: Int = 100,
    @field:JsonName("time_cd") var cooldownTime: Int = 3600,
    @field:JsonName("click_beha") var clickBehavior: String = decodeBase64(byteArrayOf(), 124),
    @field:JsonName("usedGroups") var usedGroups: List<String>? = null,
) {
    // Field labels are kept encoded and decoded at call time.
    override fun toString(): String = buildString {
        append(decodeString(byteArrayOf(), 167)); append(behaviorTime)
        append(decodeBase64(byteArrayOf(), 9)); append(behaviorRate)
        append(decodeBase64(byteArrayOf(), 202)); append(firstDelayTime)
        append(decodeString(byteArrayOf(), 14)); append(keyBehavior)
        append(decodeString(byteArrayOf(), 79)); append(launchTime)
        append(decodeBase64(byteArrayOf(), 159)); append(launchRate)
        append(decodeBase64(byteArrayOf(), 11)); append(cooldownTime)
        append(decodeString(byteArrayOf(), 111)); append(clickBehavior)
        append(decodeBase64(byteArrayOf(), 221)); append(usedGroups)
        append(')')
    }
}
