/*
 * Abstracts notification-permission requests, SDK initialisation with a debug switch, and access
 * to a PushChannel.
 */
package app.ad.manager;

import android.content.Context;

import app.ad.common.PushChannel;

public interface PermissionBridge {
    void requestNotificationPermission();
    void initSdk(Context application, boolean debug);
    PushChannel getAttributionApi();
}
