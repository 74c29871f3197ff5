/*
 * A singleton stopwatch on SystemClock.elapsedRealtime, which keeps counting through deep sleep. A
 * resumedAt of 0 marks the paused state.
 */
package app.remote.config;

import android.os.SystemClock;

// Time the app's screens have been in the foreground since the reporter started.
public class PauseTimer {
    private static PauseTimer instance;
    private long resumedAt;
    public long foregroundMillis;

    public static synchronized PauseTimer getInstance() {
        if (instance == null) {
            instance = new PauseTimer();
        }
        return instance;
    }

    public synchronized void start() {
        foregroundMillis = 0L;
        resumedAt = SystemClock.elapsedRealtime();
    }

    public synchronized void resume() {
        // This is ignored while already running, so a second resume does not restart the interval.
        if (resumedAt == 0L) {
            resumedAt = SystemClock.elapsedRealtime();
        }
    }

    public synchronized void pause() {
        if (resumedAt != 0L) {
            // For example, resuming at 10000 and pausing at 13500 adds 3500 ms. A second pause
            // adds nothing.
            foregroundMillis += SystemClock.elapsedRealtime() - resumedAt;
            resumedAt = 0L;
        }
    }
}
