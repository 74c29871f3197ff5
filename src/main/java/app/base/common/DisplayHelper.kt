/*
 * Computes and caches pixel sizes from the application context: screen width and height, 1dp, 24dp
 * and 48dp, two app dimension resources and one system dimension. It also computes item widths for
 * a row of equal items. Each cache treats 0 as not yet loaded and fills itself on the first get,
 * while setters let callers overwrite a cached value. The context comes from AppContextHolder, so
 * the first use of this object needs its delegate to be set, because the 48dp value is computed
 * during object initialisation.
 */
package app.base.common

import android.content.Context
import android.content.res.Resources
import app.crypto.decodeBase64
import com.oo.nativeutil.NativeStringLoader
import com.yyy.zngjlxc.R
import kotlin.math.roundToInt

/**
 * DisplayHelper.kt
 *
 * 显示相关的工具类，用于处理屏幕尺寸、布局计算等显示相关的功能
 *
 * 功能：
 * 1. 提供屏幕尺寸相关的计算方法
 * 2. 处理布局尺寸的计算和转换
 * 3. 管理尺寸相关的缓存
 * 4. 提供系统资源尺寸的获取
 * 5. 支持不同单位之间的转换
 *
 * 注意事项：
 * 1. 注意屏幕方向变化时的尺寸更新
 * 2. 合理使用缓存避免重复计算
 * 3. 注意处理不同设备的尺寸差异
 * 4. 谨慎处理布局计算中的边界情况
 */
object DisplayHelper {

    private val appLazy =
        lazy { AppContextHolder.getApplication() }

    // 缓存从h0k资源获取的显示尺寸值
    private var cachedDimenH0k = 0

    // 获取应用上下文的便捷方法
    private fun getAppContext(): Context = appLazy.value

    // 设置屏幕宽度的缓存值
    fun setScreenWidth(cachedWidth: Int) {
        this.cachedWidth = cachedWidth
    }

    /**
     * 获取屏幕高度
     */
    fun getScreenHeight(): Int {
        // A real size of 0 looks the same as not loaded, so it is queried again on every call; the
        // value is not refreshed on rotation unless setScreenHeight is called.
        if (cachedHeight == 0) {
            cachedHeight = getAppContext().resources.displayMetrics.heightPixels
        }
        return cachedHeight
    }

    // 设置屏幕高度的缓存值
    fun setScreenHeight(cachedHeight: Int) {
        this.cachedHeight = cachedHeight
    }

    /**
     * 计算项目宽度
     * @param totalWidth 总宽度
     * @param itemCount 项目数量
     * @param itemSpace 项目间距
     * @param paddingStart 起始内边距
     * @param paddingEnd 结束内边距
     * @return 计算得出的每个项目的宽度
     */
    fun computeItemWidth(
        totalWidth: Int,
        itemCount: Int,
        itemSpace: Int,
        paddingStart: Int,
        paddingEnd: Int
    ): Int {
        // Example: totalWidth 1080, itemCount 4, itemSpace 10 and padding 20 on each side give
        // 1080 - 30 - 40 = 1010, and 1010 / 4 = 252.5 rounds to 253; itemCount must be positive.
        val contentWidth = totalWidth - (itemCount - 1) * itemSpace - paddingStart - paddingEnd
        return (contentWidth / itemCount.toFloat()).roundToInt()
    }

    // 设置cbb资源值的缓存
    fun setCachedCbbOffset(cachedCbbOffset: Int) {
        this.cachedCbbOffset = cachedCbbOffset
    }

    /**
     * 从系统资源获取尺寸
     * @return 尺寸的像素值，资源不存在时返回0
     */
    fun getSystemDimensionPixelSize(): Int {
        val res = Resources.getSystem()
        // The name, type and package are decoded at runtime; getIdentifier returns 0 when no such
        // resource exists, which makes this method return 0.
        val resId = res.getIdentifier(
            decodeBase64(byteArrayOf(), 59),
            NativeStringLoader.decode(byteArrayOf(), 155),
            decodeBase64(byteArrayOf(), 240)
        )
        return if (resId != 0) res.getDimensionPixelSize(resId) else 0
    }

    // 获取24dp对应的像素值，带缓存
    fun getDp24(): Int {
        if (cachedDp24 == 0) {
            cachedDp24 = getAppContext().dp(24)
        }
        return cachedDp24
    }

    // 设置24dp的缓存值
    fun setCachedDp24(cachedDp24: Int) {
        this.cachedDp24 = cachedDp24
    }

    // 获取1dp对应的像素值，带缓存
    fun getDp1(): Int {
        if (cachedDp1 == 0) {
            cachedDp1 = getAppContext().dp(1)
        }
        return cachedDp1
    }

    // 设置1dp的缓存值
    fun setCachedDp1(cachedDp1: Int) {
        this.cachedDp1 = cachedDp1
    }

    /**
     * 按屏幕宽度计算每个项目的宽度
     * @param columnCount 列数
     * @param itemSpace 项目间距
     * @param paddingStart 起始内边距
     * @param paddingEnd 结束内边距
     * @return 计算得出的每个项目的宽度
     */
    fun computeSpacing(
        columnCount: Int,
        itemSpace: Int,
        paddingStart: Int,
        paddingEnd: Int
    ): Int {
        // Uses the cached screen width, so a value given to setScreenWidth takes effect here.
        return computeItemWidth(
            getScreenWidth(),
            columnCount,
            itemSpace,
            paddingStart,
            paddingEnd
        )
    }

    // 获取单列宽度的缓存值
    fun getColumnWidth(): Int {
        return cachedColumnWidth
    }

    // 设置h0k资源值的缓存
    fun setCachedDimenH0k(cachedDimenH0k: Int) {
        this.cachedDimenH0k = cachedDimenH0k
    }

    /**
     * 获取h0k资源对应的显示尺寸
     */
    fun getDimenH0k(): Int {
        if (cachedDimenH0k == 0) {
            cachedDimenH0k = getAppContext().resources.getDimensionPixelOffset(R.dimen.h0k)
        }
        return cachedDimenH0k
    }

    // 获取cbb资源对应的显示尺寸，带缓存
    fun getDimenCbb(): Int {
        if (cachedCbbOffset == 0) {
            cachedCbbOffset = getAppContext().resources.getDimensionPixelOffset(R.dimen.cbb)
        }
        return cachedCbbOffset
    }

    private var cachedCbbOffset = 0
    // 获取屏幕宽度
    fun getScreenWidth(): Int {
        if (cachedWidth == 0) {
            cachedWidth = getAppContext().resources.displayMetrics.widthPixels
        }
        return cachedWidth
    }

    private var cachedDp1 = 0
    private var cachedWidth = 0
    private var cachedHeight = 0
    private var cachedDp24 = 0

    // 单列宽度（48dp）的缓存
    private val cachedColumnWidth = getAppContext().dp(48)
}
