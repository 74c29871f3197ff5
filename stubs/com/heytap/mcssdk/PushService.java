// Stand-in for the Heytap (OPPO) push service (com.heytap.mcssdk.PushService); no vendor service runs here.
package com.heytap.mcssdk;

public class PushService {
    private static final PushService INSTANCE = new PushService();

    public static PushService getInstance() {
        return INSTANCE;
    }

    public void requestNotificationPermission() {
    }
}
