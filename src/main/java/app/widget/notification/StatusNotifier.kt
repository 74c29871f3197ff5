package app.widget.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import app.log.base.PrefixedLogger
import app.util.text.builder.StringBuilderUtil
import com.bumptech.glide.Glide
import com.yyy.zngjlxc.R

import kotlin.random.Random

import app.core.util.AppScopes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

import app.activities.DislikeListener as AppManager
import app.overlay.lookup.HandlerLookup
import app.intent.request.ActionItem
import app.crypto.oo00O0o0

/**
 * Builds and displays the persistent status-bar notification.
 */
class StatusNotifier {

    companion object {
        const val notificationId = 33841

        /** Shows the persistent notification once the start has set up the app. */
        @JvmStatic
        fun init(context: Context) {
            AppScopes.mainScope.launch { StatusNotifier().buildNotification() }
        }

        @JvmField
        val keyPrimary: String =
            oo00O0o0.oo00O0o0(byteArrayOf(), 212)

        @JvmField
        val keySecondary: String = oo00O0o0.oo00O0o0(byteArrayOf(), 134)

        @JvmField
        val keyTertiary: String =
            oo00O0o0.oo00O0o0(byteArrayOf(), 7)
    }

    private val context: Context
        get() = AppManager.application

    private val logger
        get() = PrefixedLogger.instance.getRef(
            oo00O0o0.oo00O0o0(byteArrayOf(), 27)
        )

    private fun buildCollapsedViews(
        intent: PendingIntent,
        item: ActionItem?
    ): RemoteViews = RemoteViews(context.packageName, R.layout.ifs).apply {
        setTextViewText(
            R.id.t6d,
            item?.label.orEmpty()
        )
        setOnClickPendingIntent(R.id.vuv, intent)
    }

    private suspend fun buildWidgetViews(
        pendingIntent: PendingIntent,
        item: ActionItem?
    ): RemoteViews = RemoteViews(context.packageName, R.layout.d0x).apply {
        if (item == null) return@apply run {
            setOnClickPendingIntent(R.id.vuv, pendingIntent)
        }

        val url = item.url
            ?: return@apply run {
                setOnClickPendingIntent(R.id.vuv, pendingIntent)
            }

        // The image load is given at most three seconds; a timeout leaves the image empty.
        val bitmapResult = withContext(Dispatchers.IO) {
            runCatching {
                withTimeoutOrNull(3_000) {
                    Glide.with(context).asBitmap().load(url).submit().get()
                }
            }
        }

        if (bitmapResult.isFailure) {
            logger.error(
                oo00O0o0.oo00O0o0(byteArrayOf(), 56) +
                        bitmapResult.exceptionOrNull()
            )
        }

        withContext(Dispatchers.Main) {
            setImageViewBitmap(R.id.p1n, bitmapResult.getOrNull())
        }

        setOnClickPendingIntent(R.id.vuv, pendingIntent)
    }

    suspend fun buildNotification(): Notification {
        logger.debug(oo00O0o0.oo00O0o0(byteArrayOf(), 134))

        val manager = NotificationManagerCompat.from(context)
        val item = HandlerLookup.getViewHandler()?.getItems()
            ?.randomOrNull(Random.Default)

        val targetClass = HandlerLookup.getViewHandler()?.getTargetClass()
        val intent = if (targetClass == null) {
            Intent(
                StringBuilderUtil.appendDecoded(
                    byteArrayOf(),
                    11,
                    StringBuilder().append(context.packageName)
                )
            )
        } else {
            Intent().apply {
                putExtra(
                    oo00O0o0.oo00O0o0(byteArrayOf(), 81),
                    oo00O0o0.oo00O0o0(byteArrayOf(), 179)
                )
                putExtra(
                    oo00O0o0.oo00O0o0(byteArrayOf(), 74),
                    oo00O0o0.oo00O0o0(byteArrayOf(), 188)
                )
                putExtra(
                    oo00O0o0.oo00O0o0(byteArrayOf(), 90),
                    item?.id.orEmpty()
                )

                component = ComponentName(context, targetClass)
                data = Uri.Builder()
                    .scheme(oo00O0o0.oo00O0o0(byteArrayOf(), 32))
                    .authority(oo00O0o0.oo00O0o0(byteArrayOf(), 247))
                    .appendQueryParameter(oo00O0o0.oo00O0o0(byteArrayOf(), 203), item?.id)
                    .build()
            }
        }

        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
        )

        val pendingIntent = PendingIntent.getActivity(
            context,
            notificationId,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        logger.info(
            oo00O0o0.oo00O0o0(byteArrayOf(), 153) +
                    item?.url
        )

        val builder = NotificationCompat.Builder(
            context,
            oo00O0o0.oo00O0o0(byteArrayOf(), 251)
        )

        val notification = builder
            .setCustomBigContentView(buildWidgetViews(pendingIntent, item))
            .setOngoing(true)
            .setCustomContentView(buildCollapsedViews(pendingIntent, item))
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setContentInfo(context.getString(R.string.app_name))
            .setSmallIcon(R.mipmap.ic_launcher)
            .setOngoing(true)
            .setContentIntent(pendingIntent)
            .setShowWhen(false)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setVisibility(NotificationCompat.VISIBILITY_SECRET)
            .build()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                oo00O0o0.oo00O0o0(byteArrayOf(), 81),
                context.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_HIGH
            ).also { it.setSound(null, null) }

            manager.createNotificationChannel(channel)
        }

        logger.debug(oo00O0o0.oo00O0o0(byteArrayOf(), 80))
        val isGranted = ContextCompat.checkSelfPermission(
            context,
            oo00O0o0.oo00O0o0(byteArrayOf(), 158)
        ) == PackageManager.PERMISSION_GRANTED

        if (!isGranted) {
            logger.warn(
                oo00O0o0.oo00O0o0(byteArrayOf(), 196)
            )
        }

        manager.notify(notificationId, notification)
        logger.debug(oo00O0o0.oo00O0o0(byteArrayOf(), 180))

        return notification
    }
}
