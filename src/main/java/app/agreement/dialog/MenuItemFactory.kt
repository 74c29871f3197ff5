/*
 * Maps a link type name to a LinkInfo that holds an icon resource, two strings from the
 * application's resources and the name itself, which is passed back unchanged.
 */
package app.agreement.dialog

import app.util.common.AppContext
import app.crypto.StringDecoder
import com.oo.nativeutil.NativeStringLoader
import com.yyy.zngjlxc.R

public object MenuItemFactory {

    /**
     * 按类型返回对应的链接信息,未知类型返回图标为 0、文字为空的项
     * @param item 链接类型名称
     */
    public fun findItem(item: String): LinkInfo {
        val context = AppContext.application
        // The branch keys are decoded again on every call and checked top to bottom, so the first
        // key that equals item wins; the third key uses a different decoder from the first two.
        return when (item) {
            NativeStringLoader.decode(byteArrayOf(), 197) -> {
                LinkInfo(
                    R.mipmap.xuj,
                    context.getString(R.string.x7w),
                    context.getString(R.string.nfv),
                    item,
                )
            }

            NativeStringLoader.decode(byteArrayOf(), 56) -> {
                LinkInfo(
                    R.drawable.tr8,
                    context.getString(R.string.jo8),
                    context.getString(R.string.fs5),
                    item,
                )
            }

            StringDecoder.decode(byteArrayOf(), 132) -> {
                LinkInfo(
                    R.drawable.emk,
                    context.getString(R.string.cd4),
                    context.getString(R.string.lfr),
                    item,
                )
            }

            else -> LinkInfo(0, "", "", item)
        }
    }

}
