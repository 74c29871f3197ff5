// Stand-in for the Umeng game analytics SDK (com.umeng.analytics.game.UMGameAgent).
package com.umeng.analytics.game;

import android.content.Context;

public class UMGameAgent {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
