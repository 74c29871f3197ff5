// Stand-in for the billing SDK's delayed background runner.
package sdk.core.base.common.utils;

import android.os.Handler;
import android.os.HandlerThread;

public class BackgroundExecutor {
    private static Handler handler;

    public static synchronized void postDelayed(Runnable runnable, long delayMillis) {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("pay-background");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        handler.postDelayed(runnable, delayMillis);
    }
}
