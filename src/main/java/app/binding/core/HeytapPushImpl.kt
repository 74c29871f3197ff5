/*
 * Wraps the Heytap push SDK behind PermissionBridge and reports PushChannel.TERTIARY as its
 * channel. initSdk stores the context and then initializes HeytapPushManager.
 * requestNotificationPermission reads that stored context, so initSdk has to run first. Otherwise
 * the request only logs an error and returns.
 */
package app.binding.core

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.assetloader.LogUtil as Logger2
import app.crypto.decodeBase64
import app.ad.common.PushChannel
import app.ad.manager.PermissionBridge
import com.heytap.mcssdk.PushService
import com.heytap.msp.push.HeytapPushManager
import com.oo.nativeutil.NativeStringLoader

/**
 * 欢太推送
 */
class HeytapPushImpl : PermissionBridge {

    companion object {
        private val TAG = NativeStringLoader.decodeString(byteArrayOf(), 230)
    }

    /**
     * Set only by initSdk and never cleared, so it holds whatever context was passed there.
     */
    private var context: Context? = null

    override fun initSdk(context: Context, debug: Boolean) {
        this.context = context
        Logger2.info(NativeStringLoader.decodeString(byteArrayOf(), 67), NativeStringLoader.decodeString(byteArrayOf(), 205))
        try {
            // Any Exception from SDK initialization is caught and ignored, and the context
            // assigned above stays stored.
            HeytapPushManager.init(context, debug)
        } catch (_: Exception) {}
    }

    override fun getAttributionApi(): PushChannel {
        return PushChannel.TERTIARY
    }

    override fun requestNotificationPermission() {
        val appCtx = context
        if (appCtx == null) {
            Logger2.error(decodeBase64(byteArrayOf(), 79), NativeStringLoader.decodeString(byteArrayOf(), 71))
            return
        }
        // On S_V2 (API 32) and newer, the method logs and returns without asking for anything.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
            Logger2.info(NativeStringLoader.decodeString(byteArrayOf(), 192), decodeBase64(byteArrayOf(), 88))
            return
        }
        // The permission name is decoded at runtime, and the SDK request runs only when that
        // permission is not yet granted.
        if (ContextCompat.checkSelfPermission(appCtx, NativeStringLoader.decodeString(byteArrayOf(), 58)) != PackageManager.PERMISSION_GRANTED) {
            PushService.getInstance().requestNotificationPermission()
        }
    }
}
