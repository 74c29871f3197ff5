// Stand-in for the Heytap (OPPO) push SDK entry point (com.heytap.msp.push.HeytapPushManager).
package com.heytap.msp.push;

import android.content.Context;

public class HeytapPushManager {
    private static Context context;

    public static void init(Context ctx, boolean debug) {
        context = ctx.getApplicationContext();
    }

    public static boolean isInitialized() {
        return context != null;
    }
}
