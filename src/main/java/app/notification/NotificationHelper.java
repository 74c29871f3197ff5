package app.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.kcorra.DownloadReceiver;
import com.oo.nativeutil.NativeStringLoader;
import com.yyy.zngjlxc.R;

import java.io.File;
import java.util.HashMap;

import app.crypto.Base64DecryptorKt;
import app.util.text.builder.StringBuilderUtil;

public class NotificationHelper {

    public static final String TAG = Base64DecryptorKt.decodeBase64(new byte[]{}, 111);
    public static final int TYPE_STANDARD = 1;
    public static final int TYPE_CUSTOM = 2;
    public static final int TYPE_SILENT = 3;

    public static final int STATE_ACTIVE = 1;
    public static final int STATE_PROGRESS = 2;
    public static final int STATE_FAILED = 3;
    public static final int STATE_DONE = 4;
    private NotificationManager notificationManager; // 通知管理器
    private Context context;
    private int iconResId = R.drawable.j9u;                 // 通知图标的资源id
    private NotificationCompat.Builder builder;
    private Notification notification;
    private HashMap<String, String> notificationIds;
    private HashMap<String, File> downloadedFiles;
    private RemoteViews remoteViews;
    private static NotificationHelper instance;

    /**
     * 隐藏构造函数
     */
    private NotificationHelper(Context context) {
        this.notificationManager = (NotificationManager) context.getSystemService(NativeStringLoader.decodeString(new byte[]{}, 35));

        this.context = context;
        this.notificationIds = new HashMap<>();
        this.downloadedFiles = new HashMap<>();
    }

    public static NotificationHelper getInstance(Context context) {
        if (instance == null) {
            instance = new NotificationHelper(context);
        }
        return instance;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    private int hashToId(final String key) {
        return (int) (checksum(key.getBytes()) & 4294967295L);
    }

    public void showNotification(String title, String content, String url, int progress, int notification_type) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // 将通知ID对应该通知唯一
        final int notification_id = hashToId(url);
        notificationIds.put(url, String.valueOf(notification_id));

        switch (notification_type) {
            case TYPE_STANDARD: {
                builder = buildNotification(context, notification_id, title, content, url, iconResId, progress);
                break;
            }
            case TYPE_CUSTOM:
                builder = buildCustomNotification(context, notification_id, title, content, url, iconResId, progress);
                break;
            case TYPE_SILENT: {
                if (builder == null) builder = buildNotification(context, notification_id, title, content, url, iconResId, progress);
                break;
            }
            default: {
                builder = buildNotification(context, notification_id, title, content, url, iconResId, progress);
            }
        }
        // 静默类型沿用上一次的builder，尚无builder时新建
        notification = builder.build();

        cancelById(notification_id);
        notificationManager.notify(notification_id, notification);

    }

    /**
     * 创建默认样式通知
     */
    private NotificationCompat.Builder buildNotification(Context context,
                                                         int notificationId,
                                                         String title,
                                                         String content,
                                                         String url,
                                                         int icon,
                                                         int progress) {

        Intent intentDelete = new Intent(context, DownloadReceiver.class);
        intentDelete.setAction(Base64DecryptorKt.decodeBase64(new byte[]{}, 204));
        intentDelete.putExtra(Base64DecryptorKt.decodeBase64(new byte[]{}, 201), progress);
        intentDelete.putExtra(NativeStringLoader.decodeString(new byte[]{}, 9), notificationId);
        intentDelete.putExtra(Base64DecryptorKt.decodeBase64(new byte[]{}, 102), url);
        PendingIntent pendIntent = PendingIntent.getBroadcast(context, notificationId, intentDelete, PendingIntent.FLAG_UPDATE_CURRENT);

        // 适配android O（26）以上的版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 1.渠道id 2.渠道名字 3.通知等级 （后面两个属性可以自定义）
            NotificationChannel mChannel = new NotificationChannel(String.valueOf(notificationId), title,
                    NotificationManager.IMPORTANCE_MIN);
            mChannel.setDescription(content);
            // 禁止震动
            mChannel.enableVibration(false);
            // 禁掉声音
            mChannel.setSound(null, null);
            // 禁掉震动
            mChannel.setVibrationPattern(null);
            notificationManager.createNotificationChannel(mChannel);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, String.valueOf(notificationId))
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(icon)
                .setWhen(System.currentTimeMillis())
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), icon))
                .setContentIntent(pendIntent)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setDefaults(8)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setAutoCancel(true);

        return builder;
    }

    /**
     * 创建通知自定义view样式通知
     */
    private NotificationCompat.Builder buildCustomNotification(Context context,
                                                               int id,
                                                               String title,
                                                               String content,
                                                               String url,
                                                               int icon,
                                                               int progress) {
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.itq);
        //通过RemoteViews对象设置自定义我们设定的自定义布局
        remoteViews.setImageViewResource(R.id.v4k, icon);
        remoteViews.setTextViewText(R.id.x51, title);
        remoteViews.setTextViewText(R.id.c20, content);
        Intent intentDelete = new Intent(context, DownloadReceiver.class);
        intentDelete.setAction(NativeStringLoader.decodeString(new byte[]{}, 41));
        intentDelete.putExtra(NativeStringLoader.decodeString(new byte[]{}, 40), progress);
        intentDelete.putExtra(NativeStringLoader.decodeString(new byte[]{}, 211), id);
        intentDelete.putExtra(NativeStringLoader.decodeString(new byte[]{}, 53), url);
        PendingIntent pendIntent = PendingIntent.getBroadcast(context, id, intentDelete, PendingIntent.FLAG_UPDATE_CURRENT);
        // 适配android O（26）以上的版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 1.渠道id 2.渠道名字 3.通知等级 （后面两个属性可以自定义）
            NotificationChannel mChannel = new NotificationChannel(String.valueOf(id), title,
                    NotificationManager.IMPORTANCE_MIN);
            mChannel.setDescription(content);
            // 禁止震动
            mChannel.enableVibration(false);
            // 禁掉声音
            mChannel.setSound(null, null);
            // 禁掉震动
            mChannel.setVibrationPattern(null);
            notificationManager.createNotificationChannel(mChannel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,
                String.valueOf(id))
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(icon)
                .setWhen(System.currentTimeMillis())
                .setChannelId(String.valueOf(id))
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), icon))
                .setContentIntent(pendIntent)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setCustomContentView(remoteViews)
                .setContent(remoteViews)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setOngoing(true)
                .setAutoCancel(true);
        return builder;
    }

    /**
     * 更新通知标题
     *
     * @param contentTitle
     */
    public void updateTitle(String contentTitle, String downloadId) {
        if (notificationManager != null && builder != null) {
            if (remoteViews != null) {
                remoteViews.setTextViewText(R.id.x51, contentTitle);
            } else {
                builder.setContentTitle(contentTitle);
            }
            String notificationId = notificationIds.get(downloadId);
            if (!TextUtils.isEmpty(notificationId)) {
                notificationManager.notify(Integer.parseInt(notificationId), builder.build());
            }
        }
    }

    public long checksum(final byte[] data) {
        int length = data.length;
        long hash = 0L;
        long next;

        for (int i = 0; i < length; ++i) {
            next = 255L & (long) data[i];
            next += hash << 4;
            hash = next;
            long high = ~0xfffffffL & next;
            if (high != 0L) {
                hash = (high >> 24 ^ high) ^ next;
            }
        }

        return hash;
    }

    /**
     * 取消一个指定常量的通知
     *
     * @param id
     */
    public void cancelById(int id) {
        if (notificationManager != null) {
            notificationManager.cancel(id);
            notificationIds.remove(String.valueOf(id));
        }
    }

    /**
     * 取消一个指定常量的通知
     *
     * @param key 创建通知时传入的url
     */
    public void cancelByKey(String key) {
        if (notificationManager != null) {
            String keyId = notificationIds.get(key);
            if (!TextUtils.isEmpty(keyId)) {
                notificationManager.cancel(Integer.parseInt(keyId));
                notificationIds.remove(keyId);
            }
            downloadedFiles.remove(key);
        }
    }

    public void showDownloadDone(File file, String key) {
        if (notificationManager != null && builder != null) {
            if (remoteViews != null) {
                remoteViews.setViewVisibility(R.id.tj7, View.GONE);
                remoteViews.setTextViewText(R.id.x51, (NativeStringLoader.decodeString(new byte[]{}, 154)));
                remoteViews.setViewVisibility(R.id.c20, View.VISIBLE);
                remoteViews.setProgressBar(R.id.tj7, 100, 100, false);
            } else {
                builder.setContentText(Base64DecryptorKt.decodeBase64(new byte[]{}, 208));
                builder.setProgress(100, 100, false);
            }
            String keyId = NativeStringLoader.decodeString(new byte[]{}, 159);
            if (notificationIds != null && !TextUtils.isEmpty(key) && notificationIds.containsKey(key)) {
                keyId = notificationIds.get(key);
            }
            if (!TextUtils.isEmpty(keyId)) {
                notificationManager.notify(Integer.parseInt(keyId), builder.build());
            }
            downloadedFiles.put(key, file);
        }
    }

    public File getFile(String key) {
        return downloadedFiles.get(key);
    }

    /**
     * 更新大图标
     *
     * @param bitmap
     */
    public void updateLargeIcon(Bitmap bitmap, String downloadId) {
        if (notificationManager != null && builder != null) {
            builder.setLargeIcon(bitmap);
            String notificationId = notificationIds.get(downloadId);
            if (!TextUtils.isEmpty(notificationId)) {
                notificationManager.notify(Integer.parseInt(notificationId), builder.build());
            }
        }
    }

    /**
     * 更新进度条
     *
     * @param progress
     */
    public void updateProgress(int progress, String downloadId) {
        if (notificationManager != null && builder != null) {
            if (remoteViews != null) {
                remoteViews.setViewVisibility(R.id.tj7, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.c20, View.GONE);
                remoteViews.setProgressBar(R.id.tj7, 100, progress, false);
            } else {
                builder.setContentText(StringBuilderUtil.newBuilder(progress).append(Base64DecryptorKt.decodeBase64(new byte[]{}, 42)).toString());
                builder.setProgress(100, progress, false);
                if (progress >= 100) {
                    builder.setContentText(NativeStringLoader.decodeString(new byte[]{}, 83));
                }
            }
            String notificationId = notificationIds.get(downloadId);
            if (!TextUtils.isEmpty(notificationId)) {
                notificationManager.notify(Integer.parseInt(notificationId), builder.build());
            }
        }
    }

    public Notification getNotification() {
        return notification;
    }
}
