// Stands for the Kuaishou ad SDK's network error: the code of a failed request.
package com.kwad.sdk.core.network;

public class NetworkError {
    public static final NetworkError NETWORK_ERROR = new NetworkError(-1, "network error");
    public static final NetworkError TIMEOUT = new NetworkError(-2, "timeout");

    public int errorCode;
    public String msg;

    public NetworkError() {
    }

    public NetworkError(int errorCode, String msg) {
        this.errorCode = errorCode;
        this.msg = msg;
    }
}
