// Stands for the Kuaishou ad SDK's network error: the code of a failed request.
package com.kwad.sdk.core.network;

public class NetworkError {
    public int errorCode;
}
