/*
 * Compares Build.MANUFACTURER and Build.BRAND, ignoring case, against brand names, with one check
 * per push channel.
 */
package app.ad.common

import android.os.Build

/** Brand checks for the vendor push channels. */
object BackoffPolicy2 {
    /**
     * True when either field equals any of the names; a device branded Redmi, for example, passes
     * the secondary check.
     */
    private fun brandIs(vararg names: String) =
        names.any { Build.MANUFACTURER.equals(it, true) || Build.BRAND.equals(it, true) }

    fun supportsPrimaryChannel() = brandIs("huawei")
    fun supportsSecondaryChannel() = brandIs("xiaomi", "redmi")
    fun supportsTertiaryChannel() = brandIs("oppo", "realme", "oneplus")
    fun supportsQuaternaryChannel() = brandIs("vivo")
    fun supportsQuinaryChannel() = brandIs("honor")
}
