// Stand-in for GDT (Tencent Ads) SDK com.qq.e.comm.pi.SVSD (download service delegate).
package com.qq.e.comm.pi;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.IBinder;

public interface SVSD {
    void onCreate();

    void onConfigurationChanged(Configuration newConfig);

    void onDestroy();

    void onLowMemory();

    void onRebind(Intent intent);

    void onTaskRemoved(Intent rootIntent);

    void onTrimMemory(int level);

    boolean onUnbind(Intent intent);

    IBinder onBind(Intent intent);

    int onStartCommand(Intent intent, int flags, int startId);
}
