/*
 * Posts a simple notification with a caller-supplied title, text and id that disappears when
 * tapped. showNotification first calls createChannel, so that on Android 8.0 and later a channel
 * is registered before the builder tags the notification with a channel id. Every service name and
 * channel id is taken from NativeStringLoader.decodeString instead of a literal.
 */
package app.notification2

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.oo.nativeutil.NativeStringLoader
import com.yyy.zngjlxc.R

object NotificationHelper {

    private val DEFAULT_TAG = NativeStringLoader.decodeString(byteArrayOf(), 0)

    fun showNotification(
        context: Context,
        title: String,
        text: String,
        notificationId: Int
    ) {
        // 先确保通知渠道存在
        createChannel(context)

        // The `as` cast throws if the lookup returns null or an object that is not a
        // NotificationManager.
        val manager = context.getSystemService(NativeStringLoader.decodeString(byteArrayOf(), 168)) as NotificationManager

        val notification = NotificationCompat.Builder(context, NativeStringLoader.decodeString(byteArrayOf(), 118))
            .setSmallIcon(R.drawable.m3j) // 请确保图标存在
            .setContentTitle(title)
            .setContentText(text)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .build()

        // Posting again with the same notificationId replaces a notification with that id that is
        // still shown.
        manager.notify(notificationId, notification)
    }

    fun createChannel(context: Context) {
        // NotificationChannel exists only from API 26, so older versions have nothing to create.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        val manager = context.getSystemService(NativeStringLoader.decodeString(byteArrayOf(), 118)) as NotificationManager

        // 已存在渠道则不重复创建
        if (manager.getNotificationChannel(NativeStringLoader.decodeString(byteArrayOf(), 64)) != null) return

        val channel = NotificationChannel(
            NativeStringLoader.decodeString(byteArrayOf(), 53),
            context.getString(R.string.vm7),
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            description = context.getString(R.string.ptn)
            enableVibration(true)
        }

        manager.createNotificationChannel(channel)
    }
}
