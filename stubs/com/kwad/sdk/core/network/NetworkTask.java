// Stands for the Kuaishou ad SDK's network task: makes its request and parses the answer; the SDK's servers
// are not reachable here, so each request answers its listener with a network error.
package com.kwad.sdk.core.network;

import org.json.JSONException;

public abstract class NetworkTask<R, T> {
    public abstract R createRequest();

    public abstract T parseData(String data) throws JSONException;

    public void request(RequestListener<R, T> listener) {
        R request = createRequest();
        listener.onError(request, NetworkError.NETWORK_ERROR.errorCode, NetworkError.NETWORK_ERROR.msg);
    }
}
