// Stands for the Kuaishou ad SDK's connection setup: the user agent of the device.
package com.kwad.sdk.core.network;

import java.net.HttpURLConnection;

public final class ConnectionConfigurer {
    public static void configure(HttpURLConnection connection) {
        String agent = System.getProperty("http.agent");
        if (agent != null) {
            connection.setRequestProperty("User-Agent", agent);
        }
    }
}
