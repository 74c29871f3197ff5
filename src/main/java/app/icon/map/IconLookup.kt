/*
 * Maps a weather code string to an icon drawable, then maps that icon to its background drawable.
 * getPrimaryIcon compares the code against decoded strings in order and returns the first match's
 * icon, with R.drawable.si6 for null or unlisted codes. getSecondaryIcon feeds that result into
 * backgrounds, so both lookups agree on the kind.
 */
package app.icon.map

import app.crypto.StringCipher.decrypt as decryptString
import com.oo.nativeutil.NativeStringLoader
import com.yyy.zngjlxc.R

// Weather code -> image: the small icons follow ScreenshotManager's table; each kind's background is a plain fill.
object IconLookup {
    /**
     * Conditions are compared with equals in order, so the decoder calls run on each lookup until
     * one matches. A null code equals no branch and falls to else. Several codes share an icon:
     * two listed codes give ryb, and si6 comes from two listed codes and from every unlisted one.
     */
    fun getPrimaryIcon(skycon: String?): Int = when (skycon) {
        decryptString(byteArrayOf(), 37) -> R.drawable.ga6
        NativeStringLoader.decrypt(byteArrayOf(), 45) -> R.drawable.koj
        NativeStringLoader.decrypt(byteArrayOf(), 107) -> R.drawable.e9r
        decryptString(byteArrayOf(), 158) -> R.drawable.ek6
        NativeStringLoader.decrypt(byteArrayOf(), 182) -> R.drawable.y1u
        NativeStringLoader.decrypt(byteArrayOf(), 145) -> R.drawable.but
        decryptString(byteArrayOf(), 105) -> R.drawable.kf2
        NativeStringLoader.decrypt(byteArrayOf(), 31) -> R.drawable.ryb
        decryptString(byteArrayOf(), 191) -> R.drawable.ryb
        decryptString(byteArrayOf(), 34) -> R.drawable.qga
        NativeStringLoader.decrypt(byteArrayOf(), 16) -> R.drawable.otw
        decryptString(byteArrayOf(), 141) -> R.drawable.saf
        NativeStringLoader.decrypt(byteArrayOf(), 83) -> R.drawable.si6
        NativeStringLoader.decrypt(byteArrayOf(), 168) -> R.drawable.o3j
        decryptString(byteArrayOf(), 149) -> R.drawable.yqm
        decryptString(byteArrayOf(), 24) -> R.drawable.si6
        NativeStringLoader.decrypt(byteArrayOf(), 186) -> R.drawable.x1n
        decryptString(byteArrayOf(), 109) -> R.drawable.sbg
        decryptString(byteArrayOf(), 228) -> R.drawable.fa6
        decryptString(byteArrayOf(), 215) -> R.drawable.jgm
        else -> R.drawable.si6
    }

    /**
     * Keyed by icon rather than code, so codes sharing an icon share a background. Every icon
     * getPrimaryIcon returns except si6 has an entry here; si6 is covered by the default in
     * getSecondaryIcon.
     */
    private val backgrounds = mapOf(
        R.drawable.ga6 to R.drawable.wbg_ga6, R.drawable.koj to R.drawable.wbg_koj, R.drawable.e9r to R.drawable.wbg_e9r,
        R.drawable.ek6 to R.drawable.wbg_ek6, R.drawable.y1u to R.drawable.wbg_y1u, R.drawable.but to R.drawable.wbg_but,
        R.drawable.kf2 to R.drawable.wbg_kf2, R.drawable.ryb to R.drawable.wbg_ryb, R.drawable.qga to R.drawable.wbg_qga,
        R.drawable.otw to R.drawable.wbg_otw, R.drawable.saf to R.drawable.wbg_saf, R.drawable.o3j to R.drawable.wbg_o3j,
        R.drawable.yqm to R.drawable.wbg_yqm, R.drawable.x1n to R.drawable.wbg_x1n, R.drawable.sbg to R.drawable.wbg_sbg,
        R.drawable.fa6 to R.drawable.wbg_fa6, R.drawable.jgm to R.drawable.wbg_jgm
    )

    // The kind's background; codes outside the table get the default kind's.
    fun getSecondaryIcon(skycon: String?): Int = backgrounds[getPrimaryIcon(skycon)] ?: R.drawable.wbg_si6
}
