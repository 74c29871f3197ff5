package app.assetloader;

import android.os.SystemClock;

import app.timesync.cache.TimeCache;

import java.util.Date;

// Current time for reports: the network time once it is known, the device clock before that.
public class TimeSyncUtils {
    private static TimeSyncUtils instance;
    public boolean synced;

    public static synchronized TimeSyncUtils obtainInstance() {
        if (instance == null) {
            instance = new TimeSyncUtils();
        }
        return instance;
    }

    public void syncTime() {
        TimeCache.getInstance().ensureInitialized();
    }

    public Date getCurrentTime() {
        long time = TimeCache.getInstance().computeCurrentTime();
        synced = time != 0;
        return new Date(synced ? time : System.currentTimeMillis());
    }

    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
