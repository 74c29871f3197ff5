package com.kcorra;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;
import app.notification.NotificationHelper;

/** Click receiver of NotificationHelper's download notifications: removes the notification it was sent from. */
public class DownloadReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        int id = intent.getIntExtra(NativeStringLoader.decodeString(new byte[]{}, 9), intent.getIntExtra(NativeStringLoader.decodeString(new byte[]{}, 211), 0));
        if (id != 0) NotificationHelper.getInstance(context).cancelById(id);
    }
}
