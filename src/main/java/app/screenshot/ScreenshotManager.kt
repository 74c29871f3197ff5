/*
 * Renders a weather layout off screen into the Bitmap held in screenshot, once when observation
 * starts and again each time the detail LiveData emits. startObserving initializes LocationState,
 * captures right away, then registers a forever observer whose callback goes through handleUpdate
 * back to captureScreenshot. captureScreenshot inflates and sizes the layout on the IO scope.
 * updateIcon switches to the main dispatcher to set the icon from the realtime sky condition and
 * the temperature text from the first daily forecast.
 */
package app.screenshot

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.drawToBitmap
import androidx.lifecycle.Observer
import com.oo.nativeutil.NativeStringLoader
import com.yyy.zngjlxc.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt
import app.core.util.AppScopes
import app.crypto.StringCipher.decrypt as decryptString
import app.location.cache.LocationState
import app.weather.forecast2.DailySummary
import app.ui.fragment4.Log2
import app.base.common.core.util.log.Logger as Logger2

/**
 * 天气数据更新时，把天气布局渲染成截图 Bitmap。
 */
object ScreenshotManager {

    /**
     * Holds the instance passed to observeForever, so it stays reachable; each startObserving call
     * assigns a new one.
     */
    var observer: Observer<DailySummary>? = null
    val weatherData = LocationState.resultLiveData
    val detailData = LocationState.instanceLiveData
    val stateData = LocationState.cityLiveData
    val alertData = LocationState.stateLiveData

    /**
     * Stays null until the first capture finishes, and a failed capture leaves the previous bitmap
     * in place.
     */
    var screenshot: Bitmap? = null

    private fun logger(): Logger2.Printer = Logger2.tag(NativeStringLoader.decrypt(byteArrayOf(), 240))

    private fun handleUpdate(context: Context, state: DailySummary?) {
        // 天气更新，生成截图
        logger().info(NativeStringLoader.decrypt(byteArrayOf(), 145))
        captureScreenshot(context)
    }

    fun startObserving(context: Context) {
        LocationState.init()
        captureScreenshot(context)
        observer = Observer { state -> handleUpdate(context, state) }
        // observeForever delivers updates without a lifecycle owner, so captures keep following
        // detailData until this observer is removed.
        observer?.let { detailData.observeForever(it) }
    }

    fun captureScreenshot(context: Context) {
        // 创建布局并填充数据
        AppScopes.ioScope.launch {
            try {
                // With a null root the layout has no parent and gets no layout params from one.
                val layout = LayoutInflater.from(context).inflate(R.layout.aet, null)
                updateIcon(layout)

                // 转成 Bitmap
                layout.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                // drawToBitmap needs a measured, laid-out view; UNSPECIFIED specs let the layout
                // take its natural size, which is then placed at the origin.
                layout.layout(0, 0, layout.measuredWidth, layout.measuredHeight)
                screenshot = layout.drawToBitmap()
                logger().info("${NativeStringLoader.decrypt(byteArrayOf(), 243)}${screenshot?.width}x${screenshot?.height}")
            } catch (e: Throwable) {
                // Any error in inflation, binding or drawing is logged and caught here, so the
                // launched coroutine ends without crashing.
                logger().info(decryptString(byteArrayOf(), 144) + e.message)
                e.printStackTrace()
            }
        }
    }

    @SuppressLint("")
    suspend fun updateIcon(container: View) {
        // View lookups and setters run on the main dispatcher, and because this is a suspend call,
        // captureScreenshot waits for them before it measures.
        withContext(Dispatchers.Main) {
            val iconWeather: ImageView = container.findViewById(R.id.yvy)
            val temp: String? = alertData.value?.realtime?.skycon
            // With no realtime sky condition, the icon keeps whatever the layout defines.
            if (temp != null) {
                // 按天气现象选择图标，未匹配时使用默认图标
                val iconRes = when (temp) {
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
                Log2.logWarning(decryptString(byteArrayOf(), 9) + temp)
                iconWeather.setImageResource(iconRes)
            }
            val temp2 = detailData.value?.daily?.temperature
            logger().debug(decryptString(byteArrayOf(), 206) + temp2)

            val skycon = detailData.value?.daily?.skycon
            if (!skycon.isNullOrEmpty() && !temp2.isNullOrEmpty()) {
                // Both lists need at least two entries, even though only index 0 is read.
                if (temp2.size >= 2 && skycon.size >= 2) {
                    val forecast1 = temp2[0]
                    val forecast2 = skycon[0]
                    val textView = container.findViewById<TextView>(R.id.tp4)
                    if (textView != null) {
                        // Each bound goes through roundToInt, so min 12.4 and max 19.6 show as 12,
                        // then the separator string, then 20.
                        textView.text = forecast1.min.roundToInt().toString() + decryptString(byteArrayOf(), 149) +
                                forecast1.max.roundToInt().toString() + ""

                    }
                }
            }
        }
    }
}
