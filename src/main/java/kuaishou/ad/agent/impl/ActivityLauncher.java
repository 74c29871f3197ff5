package kuaishou.ad.agent.impl;

import android.app.Application;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;

// Starts the Kuaishou SDK with the app id that the ad config names; loads wait until it is enabled.
public class ActivityLauncher {
    public static boolean enabled;

    public static void initialize(Application application, String appId) {
        if (enabled) {
            return;
        }
        enabled = KsAdSDK.init(application, new SdkConfig.Builder().appId(appId).build());
    }
}
