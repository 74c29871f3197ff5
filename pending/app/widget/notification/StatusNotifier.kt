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

import com.kwad.sdk.core.b.a.o
import com.yyy.zngjlxc.R

import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

import app.activities.AppManager
import app.overlay.lookup.HandlerLookup
import app.intent.request.ActionItem
import app.crypto.oo00O0o0
import o00o0oO0.oo00oo.oo00O0o0.oooOO0O0

/**
 * Builds and displays the persistent status-bar notification.
 */
class StatusNotifier {

    companion object {
        const val notificationId = 33841

        @JvmField
        val keyPrimary: String =
            o00o0oO0.o0O00OoO.oO00OO0o.oo00O0o0.oo00O0o0.oo00O0o0(byteArrayOf(), 212)

        @JvmField
        val keySecondary: String = o.oo00O0o0(byteArrayOf(), 134)

        @JvmField
        val keyTertiary: String =
            o00o0oO0.o0O00OoO.oO00OO0o.oo00O0o0.oo00O0o0.oo00O0o0(byteArrayOf(), 7)
    }

    private val context: Context
        get() = AppManager.getAppContext()

    private val logger
        get() = oo00O0o0.oOoOoO0O(
            o00o0oO0.o0O00OoO.oO00OO0o.oo00O0o0.oo00O0o0.oo00O0o0(byteArrayOf(), 27)
        )

    private fun buildCollapsedViews(
        intent: PendingIntent,
        item: ActionItem?
    ): RemoteViews = RemoteViews(context.packageName, R.layout.ifs).apply {
        setTextViewText(
            R.id.t6d,
            item?.getLabel().orEmpty()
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

        val url = item.getUrl()
            ?: return@apply run {
                setOnClickPendingIntent(R.id.vuv, pendingIntent)
            }

        // The image load is given at most three seconds; a timeout leaves the image empty.
        val bitmapResult = withContext(Dispatchers.IO) {
            runCatching {
                withTimeoutOrNull(3_000) {
                    oooOO0O0.oO0o0OO(context).Oooooo0().ooOOo0(url).oOO0O0o0().get()
                }
            }
        }

        if (bitmapResult.isFailure) {
            logger.o00o0oO0(
                o00o0oO0.o0O00OoO.oO00OO0o.oo00O0o0.oo00O0o0.oo00O0o0(byteArrayOf(), 56) +
                        bitmapResult.exceptionOrNull()
            )
        }

        withContext(Dispatchers.Main) {
            setImageViewBitmap(R.id.p1n, bitmapResult.getOrNull())
        }

        setOnClickPendingIntent(R.id.vuv, pendingIntent)
    }

    suspend fun buildNotification(): Notification {
        logger.oOoOoOOo(o.oo00O0o0(byteArrayOf(), 134))

        val manager = NotificationManagerCompat.from(context)
        val item = HandlerLookup.getViewHandler()?.getItems()
            ?.randomOrNull(Random.Default)

        val targetClass = HandlerLookup.getViewHandler()?.getTargetClass()
        val intent = if (targetClass == null) {
            Intent(
                o00o0oO0.o0O00OoO.oOOooOoo.oo00O0o0.oo00O0o0.oO0OoO0o(
                    byteArrayOf(),
                    11,
                    StringBuilder().append(context.packageName)
                )
            )
        } else {
            Intent().apply {
                putExtra(
                    o00o0oO0.o0O00OoO.oO00OO0o.oo00O0o0.oo00O0o0.oo00O0o0(byteArrayOf(), 81),
                    o00o0oO0.o0O00OoO.oO00OO0o.oo00O0o0.oo00O0o0.oo00O0o0(byteArrayOf(), 179)
                )
                putExtra(
                    o00o0oO0.o0O00OoO.oO00OO0o.oo00O0o0.oo00O0o0.oo00O0o0(byteArrayOf(), 74),
                    o00o0oO0.o0O00OoO.oO00OO0o.oo00O0o0.oo00O0o0.oo00O0o0(byteArrayOf(), 188)
                )
                putExtra(
                    o00o0oO0.o0O00OoO.oO00OO0o.oo00O0o0.oo00O0o0.oo00O0o0(byteArrayOf(), 90),
                    item?.getId().orEmpty()
                )

                component = ComponentName(context, targetClass)
                data = Uri.Builder()
                    .scheme(o00o0oO0.o0O00OoO.oO00OO0o.oo00O0o0.oo00O0o0.oo00O0o0(byteArrayOf(), 32))
                    .authority(o.oo00O0o0(byteArrayOf(), 247))
                    .appendQueryParameter(o.oo00O0o0(byteArrayOf(), 203), item?.getId())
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

        logger.oO00OO0o(
            o00o0oO0.o0O00OoO.oO00OO0o.oo00O0o0.oo00O0o0.oo00O0o0(byteArrayOf(), 153) +
                    item?.getUrl()
        )

        val builder = NotificationCompat.Builder(
            context,
            o.oo00O0o0(byteArrayOf(), 251)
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
                o00o0oO0.o0O00OoO.oO00OO0o.oo00O0o0.oo00O0o0.oo00O0o0(byteArrayOf(), 81),
                context.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_HIGH
            ).also { it.setSound(null, null) }

            manager.createNotificationChannel(channel)
        }

        logger.oOoOoOOo(o.oo00O0o0(byteArrayOf(), 80))
        val isGranted = ContextCompat.checkSelfPermission(
            context,
            o00o0oO0.o0O00OoO.oO00OO0o.oo00O0o0.oo00O0o0.oo00O0o0(byteArrayOf(), 158)
        ) == PackageManager.PERMISSION_GRANTED

        if (!isGranted) {
            logger.oooOOO0o(
                o00o0oO0.o0O00OoO.oO00OO0o.oo00O0o0.oo00O0o0.oo00O0o0(byteArrayOf(), 196)
            )
        }

        manager.notify(notificationId, notification)
        logger.oOoOoOOo(o.oo00O0o0(byteArrayOf(), 180))

        return notification
    }
}
