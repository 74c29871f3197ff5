package app.network.util

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import androidx.core.content.ContextCompat
import app.crypto.StringDecoder
import com.oo.nativeutil.NativeStringLoader
import com.yyy.zngjlxc.R
import kotlin.jvm.JvmStatic

object ThemeColorUtils {

    /**
     * 获取主色调颜色 Int
     */
    @JvmStatic
    fun getPrimaryColor(context: Context): Int {
        return if (resolveAttrResId(context, R.attr.egp) != 0) {
            ContextCompat.getColor(context, resolveAttrResId(context, R.attr.egp))
        } else {
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 74))
        }
    }

    /**
     * 获取辅助色颜色 Int
     */
    @JvmStatic
    fun getSecondaryColor(context: Context): Int {
        return if (resolveAttrResId(context, R.attr.jj6) != 0) {
            ContextCompat.getColor(context, resolveAttrResId(context, R.attr.jj6))
        } else {
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 30))
        }
    }

    /**
     * 获取默认色 colorRes
     *
     * - 主题未配置 egp  → 用跟主题没关系的默认颜色 R.color.qxg
     * - 主题已配置 egp → 返回主题色 colorRes
     */
    @JvmStatic
    fun getDefaultColorRes(context: Context): Int {
        val primaryColorRes = resolveAttrResId(context, R.attr.egp)
        return if (primaryColorRes != 0) {
            // 主题色
            primaryColorRes
        } else {
            // 兜底：没有主题色时，用静态色
            R.color.qxg
        }
    }

    /**
     * 从主题中解析 attr 对应的 colorRes。
     */
    @JvmStatic
    fun resolveAttrResId(context: Context, attrId: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attrId, typedValue, true)
        return typedValue.resourceId
    }

    /**
     * 获取辅助色颜色 Int（tia）
     */
    @JvmStatic
    fun getAccentColor(context: Context): Int {
        return if (resolveAttrResId(context, R.attr.tia) != 0) {
            ContextCompat.getColor(context, resolveAttrResId(context, R.attr.tia))
        } else {
            Color.parseColor(NativeStringLoader.load(byteArrayOf(), 90))
        }
    }
}
