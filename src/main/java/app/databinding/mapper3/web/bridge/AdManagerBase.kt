package app.databinding.mapper3.web.bridge

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.log.base.Logger2
import app.util.text.builder.StringBuilderUtil
import app.crypto.StringCodec
import app.data.store.impl.mmkv.SharedStore
import app.permission.request.PermissionChecker2
import app.permission.request.PermissionListener
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.oo.nativeutil.NativeStringLoader
import com.yyy.zngjlxc.R
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.json.JSONObject

class AdManagerBase(private val webView: WebView) {

    companion object {
        private val TAG = NativeStringLoader.decodeString(byteArrayOf(), 58)
        @JvmField
        val NAME = NativeStringLoader.decodeString(byteArrayOf(), 211)
    }

    private val locationRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val locationRequestFlow = locationRequests.asSharedFlow()
    private val routeRequests = MutableSharedFlow<String>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val routeRequestFlow = routeRequests.asSharedFlow()

    var weatherCallback: ((String) -> Unit)? = null
    var addressCallback: ((String) -> Unit)? = null

    @JavascriptInterface
    fun startLocation() {
        Logger2.logInfo(StringCodec.decodeBase64(byteArrayOf(), 105), StringCodec.decodeBase64(byteArrayOf(), 13))
        locationRequests.tryEmit(Unit)
    }

    @JavascriptInterface
    fun startRoute(routeData: String) {
        Logger2.logInfo(
            NativeStringLoader.decodeString(byteArrayOf(), 78),
            NativeStringLoader.decodeString(byteArrayOf(), 35) + routeData
        )
        routeRequests.tryEmit(routeData)
    }

    @JavascriptInterface
    fun saveMapNumber(cityResult: String, cityCode: String) {
        val tag = NativeStringLoader.decodeString(byteArrayOf(), 210)
        val builder = StringBuilder()
        StringBuilderUtil.appendDecoded(byteArrayOf(), 56, builder, cityResult)
        Logger2.logInfo(
            tag,
            builder.append(StringCodec.decodeBase64(byteArrayOf(), 76)).append(cityCode).toString()
        )
        SharedStore.getInstance().put(StringCodec.decodeBase64(byteArrayOf(), 128), cityResult)
        SharedStore.getInstance().put(NativeStringLoader.decodeString(byteArrayOf(), 201), cityCode)
    }

    @JavascriptInterface
    fun sendCurrentLocation(addressInfo: String) {
        Logger2.logInfo(StringCodec.decodeBase64(byteArrayOf(), 108), NativeStringLoader.decodeString(byteArrayOf(), 65) + addressInfo)
        pushToPage(addressInfo)
    }

    @JavascriptInterface
    fun sendDeviceOrientation(alpha: Float) {
        runOnMainThread {
            val js = StringCodec.decodeBase64(byteArrayOf(), 176) + alpha.toString() + ")"
            webView.evaluateJavascript(js, null)
        }
    }

    @JavascriptInterface
    fun postWeatherInfo(result: String) {
        Logger2.logInfo(StringCodec.decodeBase64(byteArrayOf(), 207), NativeStringLoader.decodeString(byteArrayOf(), 85) + result.length)
        weatherCallback?.invoke(result)
    }

    @JavascriptInterface
    fun postAddressInfo(result: String) {
        Logger2.logInfo(StringCodec.decodeBase64(byteArrayOf(), 244), StringCodec.decodeBase64(byteArrayOf(), 23) + result.length)
        addressCallback?.invoke(result)
    }

    fun checkLocationPermission(activity: Context, onDenied: () -> Unit, onSuccess: (String) -> Unit) {
        val appContext = activity.applicationContext

        fun locationCallback(data: String) { pushToPage(data); onSuccess(data) }
        fun onLocation(errorMsg: String) = onDenied()

        // Without the permission, explain first and request it only after the user agrees
        if (!PermissionChecker2.hasPermission(activity, NativeStringLoader.decodeString(byteArrayOf(), 20), StringCodec.decodeBase64(byteArrayOf(), 91))) {
            showRationaleDialog(activity, {
                val permissionChecker = PermissionChecker2(activity as androidx.fragment.app.FragmentActivity)
                permissionChecker.permissions(StringCodec.decodeBase64(byteArrayOf(), 217), StringCodec.decodeBase64(byteArrayOf(), 52))
                permissionChecker.request(object : PermissionListener {
                    override fun onPermissionGranted(permissions: List<String>, allGranted: Boolean) {
                        if (allGranted) startLocationUpdates(appContext, ::locationCallback, ::onLocation)
                    }

                    override fun onPermissionDenied(deniedPermissions: List<String>, allDenied: Boolean) {
                        if (allDenied) showSettingsPrompt(activity) else onDenied()
                    }
                })
            }, onDenied)
        } else {
            startLocationUpdates(appContext, ::locationCallback, ::onLocation)
        }
    }

    private fun startLocationUpdates(context: Context, onLocationSuccess: (String) -> Unit, onLocationError: (String) -> Unit) {
        AMapLocationClient.updatePrivacyShow(context, true, true)
        AMapLocationClient.updatePrivacyAgree(context, true)

        val locationOption = AMapLocationClientOption().apply {
            locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            isOnceLocationLatest = true
        }
        AMapLocationClient(context).apply {
            setLocationOption(locationOption)
            setLocationListener { location ->
                try {
                    if (location.errorCode == 0) {
                        val json = JSONObject().apply {
                            put(NativeStringLoader.decodeString(byteArrayOf(), 207), location.longitude)
                            put(StringCodec.decodeBase64(byteArrayOf(), 180), location.latitude)
                            put(StringCodec.decodeBase64(byteArrayOf(), 202), location.accuracy.toDouble())
                        }
                        onLocationSuccess(json.toString())
                    } else {
                        onLocationError(StringCodec.decodeBase64(byteArrayOf(), 15) + location.errorCode + StringCodec.decodeBase64(byteArrayOf(), 193) + location.errorInfo)
                    }
                } finally {
                    stopLocation()
                    onDestroy()
                }
            }
            startLocation()
        }
    }

    private fun pushToPage(locationResult: String) = runOnMainThread { invokeScript(NativeStringLoader.decodeString(byteArrayOf(), 121), locationResult) }

    private fun showRationaleDialog(activity: Context, onAllow: () -> Unit, onDeny: () -> Unit) {
        val host = findActivity(activity) ?: findActivity(webView.context)
        if (host == null || host.isFinishing) {
            Logger2.logWarn(NativeStringLoader.decodeString(byteArrayOf(), 82), StringCodec.decodeBase64(byteArrayOf(), 64))
            onDeny()
            return
        }

        runOnMainThread {
            if (host.isFinishing) {
                onDeny()
                return@runOnMainThread
            }

            val accentColor = resolveAccentColor(host)
            val dialog = AlertDialog.Builder(host)
                .setTitle(colorize(host.getString(R.string.pek), accentColor))
                .setMessage(colorize(host.getString(R.string.tkh), accentColor))
                .setNegativeButton(R.string.g6j) { _, _ -> onDeny() }
                .setPositiveButton(R.string.c4g) { _, _ -> onAllow() }
                .create()

            dialog.setOnShowListener { tintDialogButtons(dialog, accentColor) }
            dialog.show()
        }
    }

    private fun showSettingsPrompt(activity: Context) {
        val host = findActivity(activity) ?: findActivity(webView.context)
        if (host == null || host.isFinishing) {
            Logger2.logWarn(NativeStringLoader.decodeString(byteArrayOf(), 54), NativeStringLoader.decodeString(byteArrayOf(), 108))
            return
        }

        runOnMainThread {
            if (host.isFinishing) return@runOnMainThread

            val accentColor = resolveAccentColor(host)
            val dialog = AlertDialog.Builder(host)
                .setTitle(colorize(host.getString(R.string.pek), accentColor))
                .setMessage(colorize(host.getString(R.string.mu6), accentColor))
                .setNegativeButton(R.string.g6j, null)
                .setPositiveButton(R.string.r6t) { _, _ -> openAppSettings(host) }
                .create()

            dialog.setOnShowListener { tintButtons(dialog, accentColor) }
            dialog.show()
        }
    }

    private fun openAppSettings(context: Context) {
        try {
            val intent = Intent(NativeStringLoader.decodeString(byteArrayOf(), 223)).apply {
                data = Uri.fromParts(StringCodec.decodeBase64(byteArrayOf(), 154), context.packageName, null)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } catch (e: Throwable) {
            Logger2.logError(StringCodec.decodeBase64(byteArrayOf(), 251), NativeStringLoader.decodeString(byteArrayOf(), 149), e)
        }
    }

    private fun tintDialogButtons(dialog: AlertDialog, textColor: Int) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(textColor)
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(textColor)
    }

    private fun tintButtons(dialog: AlertDialog, textColor: Int) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(textColor)
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(textColor)
    }

    private fun invokeScript(functionName: String, data: String) {
        val script = StringCodec.decodeBase64(byteArrayOf(), 226) + functionName + "(${JSONObject.quote(data)})"
        webView.evaluateJavascript(script, null)
    }

    private fun runOnMainThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        } else {
            webView.post { block() }
        }
    }

    private fun findActivity(context: Context): Activity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    private fun resolveAccentColor(context: Context): Int {
        val resId = context.resources.getIdentifier(NativeStringLoader.decodeString(byteArrayOf(), 104), StringCodec.decodeBase64(byteArrayOf(), 136), context.packageName)
        return if (resId != 0) ContextCompat.getColor(context, resId) else Color.BLACK
    }

    private fun colorize(text: String, color: Int): CharSequence {
        val spannable = SpannableString(text)
        spannable.setSpan(ForegroundColorSpan(color), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }
}
