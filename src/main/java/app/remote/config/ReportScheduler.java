/*
 * A singleton chain on the main looper. After each interval it asks EventStore to upload, then
 * reposts itself.
 */
package app.remote.config;

import android.os.Handler;
import android.os.Looper;

import app.reporting.storage.EventStore;
import app.storage.cache.CacheManager;

// Uploads the stored report events every sync interval (seconds, from the report config).
public class ReportScheduler {
    private static ReportScheduler instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable upload = new Runnable() {
        @Override
        public void run() {
            EventStore.getInstance().uploadEvents();
            // The interval is read again each round, so a changed value applies from the next
            // round. For example, 60 gives 60000 ms.
            handler.postDelayed(this, CacheManager.getInstance().getSyncInterval() * 1000L);
        }
    };

    public static synchronized ReportScheduler getInstance() {
        if (instance == null) {
            instance = new ReportScheduler();
        }
        return instance;
    }

    public void startReporting() {
        // Removing first means a repeated start restarts the countdown instead of running two
        // chains.
        handler.removeCallbacks(upload);
        handler.postDelayed(upload, CacheManager.getInstance().getSyncInterval() * 1000L);
    }

    public void stopReporting() {
        handler.removeCallbacks(upload);
    }
}
