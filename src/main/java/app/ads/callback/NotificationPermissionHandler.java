/*
 * Declares a Context init and a call that opens notification settings, returning a boolean.
 */
package app.ads.callback;

import android.content.Context;

public interface NotificationPermissionHandler {
    boolean openNotificationSettings();
    void init(Context ctx);
}
