// Stands for the Kuaishou ad SDK's network request listener: told of a request's parsed answer or its error.
package com.kwad.sdk.core.network;

public abstract class RequestListener<R, T> {
    public void onSuccess(R request, T result) {
    }

    public void onError(R request, int errorCode, String error) {
    }
}
