package app.net.fallback;

import android.text.TextUtils;

/** The fallback rules: whether a second request may follow, the first request's timeout, the IPv6 switch. */
public class NetworkConfig {
    public static boolean degradeEnabled;
    public static int firstRequestTimeout;
    public static boolean ipv6Enabled;
    private static boolean initialized;

    public static synchronized void init() {
        if (initialized) return;
        initialized = true;
        degradeEnabled = true;
        firstRequestTimeout = 3000;
        ipv6Enabled = true;
    }

    public static boolean isIpv6Enabled(String host) {
        return ipv6Enabled && !TextUtils.isEmpty(host);
    }
}
