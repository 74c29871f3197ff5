package o00o0oO0.o0OOoOOO.info

import android.content.Context
import com.oo.nativeutil.NativeStringLoader
import com.yyy.zngjlxc.R
import app.crypto.StringDecoder
import app.util.text.builder.StringBuilderUtil
import app.ui.binding2.ResourceIds

object AboutItems {
    fun getItems(context: Context): List<Pair<String, String>> {
        val list = listOf(
            Pair(
                NativeStringLoader.decodeString(ByteArray(0), 0x74),
                StringBuilderUtil.getString(context, R.string.qk4)
            ),
            Pair(
                NativeStringLoader.decodeString(ByteArray(0), 0x32),
                StringBuilderUtil.getString(context, R.string.fqw)
            ),
            Pair(
                StringDecoder.decodeBase64(ByteArray(0), 0x5A),
                StringBuilderUtil.getString(context, R.string.adn)
            ),
            Pair(
                NativeStringLoader.decodeString(ByteArray(0), 0x1A),
                StringBuilderUtil.getString(context, R.string.sek)
            ),
            Pair(
                NativeStringLoader.decodeString(ByteArray(0), 0x52),
                StringBuilderUtil.getString(context, R.string.j7d)
            ),
            Pair(
                NativeStringLoader.decodeString(ByteArray(0), 0x60),
                StringBuilderUtil.getString(context, R.string.bob)
            ),
            Pair(
                StringDecoder.decodeBase64(ByteArray(0), 0xD3),
                StringBuilderUtil.getString(context, R.string.a7b)
            ),
            Pair(
                NativeStringLoader.decodeString(ByteArray(0), 0xB7),
                StringBuilderUtil.getString(context, R.string.xsy)
            ),
            Pair(
                StringDecoder.decodeBase64(ByteArray(0), 0x32),
                StringBuilderUtil.getString(context, R.string.iyk)
            ),
            Pair(
                StringDecoder.decodeBase64(ByteArray(0), 0x99),
                StringBuilderUtil.getString(context, R.string.v92)
            ),
            Pair(
                StringDecoder.decodeBase64(ByteArray(0), 0xD5),
                StringBuilderUtil.getString(context, R.string.mhc)
            ),
            Pair(
                NativeStringLoader.decodeString(ByteArray(0), 0xC0),
                StringBuilderUtil.getString(context, R.string.yy4)
            ),
            Pair(
                StringDecoder.decodeBase64(ByteArray(0), 0xEA),
                StringBuilderUtil.getString(context, R.string.tnr)
            ),
            Pair(
                NativeStringLoader.decodeString(ByteArray(0), 0xB8),
                StringBuilderUtil.getString(context, R.string.m7g)
            ),
            Pair(
                StringDecoder.decodeBase64(ByteArray(0), 0x9A),
                StringBuilderUtil.getString(context, R.string.mwj)
            ),
            Pair(
                NativeStringLoader.decodeString(ByteArray(0), 0xA6),
                StringBuilderUtil.getString(context, R.string.luz)
            ),
            Pair(
                NativeStringLoader.decodeString(ByteArray(0), 0x04),
                StringBuilderUtil.getString(context, R.string.j6q)
            ),
            Pair(
                NativeStringLoader.decodeString(ByteArray(0), 0x5B),
                StringBuilderUtil.getString(context, R.string.kpz)
            ),
            Pair(
                NativeStringLoader.decodeString(ByteArray(0), 244),
                StringBuilderUtil.getString(context, R.string.mg5)
            ),
            Pair(
                NativeStringLoader.decodeString(ByteArray(0), 0xBB),
                context.resources.getString(ResourceIds.Strings.infoText).toString()
            ),
            Pair(
                NativeStringLoader.decodeString(ByteArray(0), 0x83),
                StringBuilderUtil.getString(context, R.string.ox)
            ),
            Pair(
                StringDecoder.decodeBase64(ByteArray(0), 0xC0),
                StringBuilderUtil.getString(context, R.string.z0g)
            ),
            Pair(
                StringDecoder.decodeBase64(ByteArray(0), 0x84),
                StringBuilderUtil.getString(context, R.string.f9u)
            ),
            Pair(
                StringDecoder.decodeBase64(ByteArray(0), 0x04),
                StringBuilderUtil.getString(context, R.string.jqj)
            ),
            Pair(
                StringDecoder.decodeBase64(ByteArray(0), 0xA2),
                StringBuilderUtil.getString(context, R.string.zh2)
            ),
            Pair(
                StringDecoder.decodeBase64(ByteArray(0), 0xD8),
                StringBuilderUtil.getString(context, R.string.kny)
            ),
            Pair(
                StringDecoder.decodeBase64(ByteArray(0), 0xFB),
                StringBuilderUtil.getString(context, R.string.cwc)
            ),
            Pair(
                StringDecoder.decodeBase64(ByteArray(0), 56),
                StringBuilderUtil.getString(context, R.string.hca)
            ),
            Pair(
                NativeStringLoader.decodeString(ByteArray(0), 0x18),
                StringBuilderUtil.getString(context, R.string.xkl)
            ),
            Pair(
                StringDecoder.decodeBase64(ByteArray(0), 0xA2),
                StringBuilderUtil.getString(context, R.string.gbg)
            ),
            Pair(
                StringDecoder.decodeBase64(ByteArray(0), 195),
                StringBuilderUtil.getString(context, R.string.fb3)
            ),
            Pair(
                NativeStringLoader.decodeString(ByteArray(0), 0xFE),
                StringBuilderUtil.getString(context, R.string.f9a)
            ),
        )

        return list
    }
}
