// Stands for the Kuaishou ad SDK's network error: the code of a failed request.
package com.kwad.sdk.core.network;

public class NetworkError {
    public static final NetworkError NETWORK_ERROR = new NetworkError(-1, "network error");
    public static final NetworkError TIMEOUT = new NetworkError(-2, "timeout");
    public static final NetworkError UNKNOWN_ERROR = new NetworkError(-3, "unknown error");
    public static final NetworkError NO_VALID_AD = new NetworkError(-4, "no valid ad");
    public static final NetworkError UNMONITORED_ERROR = new NetworkError(-5, "unmonitored error");
    public static final NetworkError NO_CACHED_AD = new NetworkError(-6, "no cached ad");

    public int errorCode;
    public String msg;

    public NetworkError() {
    }

    public NetworkError(int errorCode, String msg) {
        this.errorCode = errorCode;
        this.msg = msg;
    }
}
