package app.assetloader;

import android.content.Context;

import java.util.HashMap;

public class EventForwarder {
    public static void sendEvent(Context context, String event, HashMap<String, String> params) {
        LogUtil.logDebugMessage(event, String.valueOf(params));
    }
}
