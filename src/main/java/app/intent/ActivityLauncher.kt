package app.intent

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.activities.DislikeListener as AppManager
import app.ads.manager.AdManager
import app.filter.items.ViewSession
import app.listener.impl.DefaultEventListener
import app.lifecycle.tracker.TrackerHolder
import app.activity.check.ActivityLauncher as BannerAgent
import app.logging.core.api.output.factory.LogFactory
import app.crypto.decodeBase64
import app.text.TextBuilder
import com.oo.nativeutil.NativeStringLoader
import kotlinx.coroutines.launch

object ActivityLauncher {
    // ───── Logger ─────
    private fun logger(): LogFactory.Logger2 =
        LogFactory.getLogWriter(NativeStringLoader.decodeString(byteArrayOf(), 214))

    /**
     * 启动目标 Activity
     * @param activity  当前 Activity 环境
     * @param action    动作，决定 target 的含义
     * @param target    Data URI、包名/类名或 Intent action，取决于 action
     * @param extraStr  要传递的字符串参数
     * @param categoryStr 要添加的 Category，可为空
     */
    fun launchByAction(
        activity: AppCompatActivity,
        action: String,
        target: String,
        extraStr: String,
        categoryStr: String?,
        onPrepare: (suspend (Uri?) -> Unit)? = null,
        onSuccess: (suspend () -> Unit)? = null,
        onFailure: (suspend () -> Unit)? = null
    ) {
        try {
            when (action) {
                decodeBase64(byteArrayOf(), 119) -> {
                    activity.lifecycleScope.launch {
                        val finalUri = target.toUri().buildUpon()
                            .appendQueryParameter(decodeBase64(byteArrayOf(), 214), extraStr)
                            .build()
                        onPrepare?.invoke(finalUri)

                        val intent = Intent(decodeBase64(byteArrayOf(), 16), finalUri).apply {
                            putExtra(NativeStringLoader.decodeString(byteArrayOf(), 195), extraStr)
                            setPackage(AppManager.application.packageName)
                        }

                        if (intent.resolveActivity(activity.packageManager) != null) {
                            activity.startActivity(intent)
                            onSuccess?.invoke()
                        } else onFailure?.invoke()
                    }
                }

                decodeBase64(byteArrayOf(), 4) -> {
                    requestConsentThenCallback(decodeBase64(byteArrayOf(), 115), activity) {
                        launchAfterConsent(
                            activity,
                            target,
                            onPrepare,
                            onSuccess,
                            extraStr,
                            it
                        )
                    }
                }

                decodeBase64(byteArrayOf(), 177) -> {
                    requestConsentThenCallback(decodeBase64(byteArrayOf(), 178), activity) {
                        startAfterConsent(
                            activity,
                            onPrepare,
                            target,
                            onSuccess,
                            extraStr,
                            categoryStr,
                            it,
                            onFailure
                        )
                    }
                }

                else -> {
                    activity.lifecycleScope.launch {
                        onPrepare?.invoke(null)
                        onFailure?.invoke()
                    }
                }
            }

        } catch (e: Exception) {
            logger().log(decodeBase64(byteArrayOf(), 62) + e)
            activity.lifecycleScope.launch {
                onPrepare?.invoke(null)
                onFailure?.invoke()
            }
        }
    }

    // Runs the tracker flow for adId and calls onAgree once, when it is first clicked or dismissed.
    private fun requestConsentThenCallback(
        adId: String,
        activity: LifecycleOwner,
        onAgree: Consumer<Boolean?>
    ) {
        if (!AdManager.getInstance().hasCachedAd(adId)) {
            val tag = NativeStringLoader.decodeString(byteArrayOf(), 27)
            val message = TextBuilder.buildMessage(byteArrayOf(), 8, StringBuilder(), adId)
            TextBuilder.logMessage(byteArrayOf(), 69, message, tag)
        }

        activity.lifecycleScope.launch {
            BannerAgent.execute(activity) {
                TrackerHolder.getInstance().trackStop(
                    activity,
                    adId,
                    object : DefaultEventListener() {
                        private var agreed = false

                        override fun onResume(session: ViewSession) {
                            val tag = decodeBase64(byteArrayOf(), 176)
                            val message = decodeBase64(byteArrayOf(), 255) + adId
                            TextBuilder.logEvent(byteArrayOf(), 57, message, tag)
                        }

                        override fun onDestroy(session: ViewSession) {
                            if (!agreed) { agreed = true; onAgree.accept(true) }
                        }

                        override fun onClick(session: ViewSession) {
                            if (!agreed) { agreed = true; onAgree.accept(true) }
                        }
                    })
            }
        }
    }

    private fun launchPackageIntent(
        activity: AppCompatActivity,
        pkgOrClass: String,
        onPrepare: (suspend (Uri?) -> Unit)?,
        onSuccess: (suspend () -> Unit)?,
        extraStr: String,
        canAds: Boolean?
    ) {
        val intent = activity.packageManager.getLaunchIntentForPackage(pkgOrClass)
            ?: Intent().setClassName(activity.packageName, pkgOrClass)

        activity.lifecycleScope.launch {
            onPrepare?.invoke(null)
            intent.putExtra(decodeBase64(byteArrayOf(), 224), extraStr)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
            onSuccess?.invoke()
        }
    }

    private fun launchAfterConsent(
        activity: AppCompatActivity,
        pkgOrClass: String,
        onPrepare: (suspend (Uri?) -> Unit)?,
        onSuccess: (suspend () -> Unit)?,
        extraStr: String,
        canAds: Boolean?
    ) {
        requestConsentThenCallback(NativeStringLoader.decodeString(byteArrayOf(), 164), activity) {
            launchPackageIntent(
                activity,
                pkgOrClass,
                onPrepare,
                onSuccess,
                extraStr,
                it
            )
        }
    }

    private fun startActivityWithCategories(
        activity: AppCompatActivity,
        onPrepare: (suspend (Uri?) -> Unit)?,
        action: String,
        onSuccess: (suspend () -> Unit)?,
        extraStr: String,
        categoryStr: String?,
        canAds: Boolean?,
        onFailure: (suspend () -> Unit)?
    ) {
        activity.lifecycleScope.launch {
            onPrepare?.invoke(null)
            Intent(action).apply {
                putExtra(NativeStringLoader.decodeString(byteArrayOf(), 146), extraStr)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                // 分割多个 category
                categoryStr
                    ?.split(NativeStringLoader.decodeString(byteArrayOf(), 233))
                    ?.forEach { if (it.isNotEmpty()) addCategory(it) }
            }.also { intent ->
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(intent)
                    onSuccess?.invoke()
                } else onFailure?.invoke()
            }
        }
    }

    private fun startAfterConsent(
        activity: AppCompatActivity,
        onPrepare: (suspend (Uri?) -> Unit)?,
        action: String,
        onSuccess: (suspend () -> Unit)?,
        extraStr: String,
        categoryStr: String?,
        canAds: Boolean?,
        onFailure: (suspend () -> Unit)?
    ) {
        requestConsentThenCallback(decodeBase64(byteArrayOf(), 188), activity) {
            startActivityWithCategories(
                activity,
                onPrepare,
                action,
                onSuccess,
                extraStr,
                categoryStr,
                it,
                onFailure
            )
        }
    }
}
