/*
 * Holds a channel's feature settings as strings that Gson fills from JSON by their serialized
 * keys, and answers yes/no questions about them. Each predicate compares one field with a string
 * produced at call time by NativeStringLoader.decodeString or decodeBase64. Nothing is cached, so
 * every call decodes again.
 */
package app.config.ad

import app.crypto.decodeBase64
import com.google.gson.annotations.SerializedName as JsonKey
import com.google.gson.annotations.SerializedName as ConfigKey
import com.oo.nativeutil.NativeStringLoader

/**
 * JsonKey and ConfigKey both alias SerializedName, so the two behave identically. Default values
 * apply only when this constructor runs; tool, fieldN1 and fieldO1 have no default and must always
 * be passed.
 */
data class ChannelConfig(
    @field:JsonKey("tool") var tool: String?,
    @field:ConfigKey("n1") var fieldN1: String?,
    @field:ConfigKey("o1") var fieldO1: String?,
    @field:JsonKey("phone") var phone: String? = "",
    @field:JsonKey("ggl") var googleLogin: String? = "",
    @field:JsonKey("ccy") var currency: String? = "",
    @field:JsonKey("wd") var withdraw: String? = "",
    @field:JsonKey("lottery") var lottery: String? = "",
    @field:JsonKey("yx") var marketing: String? = "",
    @field:ConfigKey("p1") var fieldP1: String? = "",
    @field:JsonKey("csy") var customerService: String? = "",
    @field:JsonKey("r_enable") var rEnable: String? = NativeStringLoader.decodeString(byteArrayOf(), 74),
    @field:JsonKey("r_enable2") var rEnableSecond: String? = NativeStringLoader.decodeString(byteArrayOf(), 247),
    @field:JsonKey("r_report") var rReport: String? = NativeStringLoader.decodeString(byteArrayOf(), 38),
    @field:JsonKey("c_enable") var cEnable: String? = NativeStringLoader.decodeString(byteArrayOf(), 119),
    @field:JsonKey("z_enable") var zEnable: String = NativeStringLoader.decodeString(byteArrayOf(), 236),
    @field:JsonKey("z_actType") var zActType: String = NativeStringLoader.decodeString(byteArrayOf(), 184)
) {
    /**
     * Plain equality, so a null phone matches only if the decoded value is also null.
     */
    fun isPhoneEnabled(): Boolean =
        phone == decodeBase64(byteArrayOf(), 92)

    fun isTokenEmpty(): Boolean =
        tool == NativeStringLoader.decodeString(byteArrayOf(), 214)

    /**
     * A null rEnable falls through the elvis to true, so a missing value counts the same as a
     * match.
     */
    fun isREnableBlank(): Boolean =
        rEnable?.let { it == decodeBase64(byteArrayOf(), 49) } ?: true

    fun isFieldN1Empty(): Boolean =
        fieldN1 == NativeStringLoader.decodeString(byteArrayOf(), 218)

    fun isFieldP1Blank(): Boolean =
        fieldP1 == NativeStringLoader.decodeString(byteArrayOf(), 224)

    /**
     * takeIf turns an empty string into null, so empty and missing values compare alike.
     */
    fun isCustomerServiceOn(): Boolean =
        customerService.takeIf { !it.isNullOrEmpty() } == decodeBase64(byteArrayOf(), 101)

    fun isGoogleLogin(): Boolean =
        googleLogin == NativeStringLoader.decodeString(byteArrayOf(), 162)

    /**
     * Same null-gives-true rule as isREnableBlank, and the same second argument 214 as
     * isTokenEmpty.
     */
    fun isREnableSecondBlank(): Boolean =
        rEnableSecond?.let { it == NativeStringLoader.decodeString(byteArrayOf(), 214) } ?: true

    fun hasCurrency(): Boolean =
        currency == decodeBase64(byteArrayOf(), 204)

    fun isWithdrawOn(): Boolean =
        withdraw == decodeBase64(byteArrayOf(), 133)

    fun isCEnabled(): Boolean =
        cEnable.takeIf { !it.isNullOrEmpty() } == decodeBase64(byteArrayOf(), 138)

    /**
     * True when zEnable differs from the decoded value, the opposite sense of the other checks.
     */
    fun isZEnableOff(): Boolean =
        zEnable != NativeStringLoader.decodeString(byteArrayOf(), 224)

    fun isLotteryOn(): Boolean =
        lottery == NativeStringLoader.decodeString(byteArrayOf(), 200)

    /**
     * Null or empty marketing gives true; only a non-empty value must equal the decoded string.
     */
    fun isMarketingDefault(): Boolean =
        marketing.takeIf { !it.isNullOrEmpty() }?.let {
            it == NativeStringLoader.decodeString(byteArrayOf(), 219)
        } ?: true

    /**
     * Empty rReport is collapsed to null before comparing, as in isCustomerServiceOn and
     * isCEnabled.
     */
    fun isRReport(): Boolean =
        rReport.takeIf { !it.isNullOrEmpty() } == decodeBase64(byteArrayOf(), 21)

    // Prints only a subset of the fields.
    override fun toString(): String =
        NativeStringLoader.decodeString(byteArrayOf(), 3) + tool +
            decodeBase64(byteArrayOf(), 122) + fieldN1 +
            decodeBase64(byteArrayOf(), 12) + fieldO1 +
            decodeBase64(byteArrayOf(), 237) + phone +
            decodeBase64(byteArrayOf(), 234) + lottery +
            decodeBase64(byteArrayOf(), 72) + googleLogin +
            decodeBase64(byteArrayOf(), 184) + currency +
            NativeStringLoader.decodeString(byteArrayOf(), 70) + marketing +
            decodeBase64(byteArrayOf(), 156) + fieldP1 +
            decodeBase64(byteArrayOf(), 223) + customerService
}
