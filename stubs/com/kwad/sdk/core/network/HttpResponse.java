// Stands for the Kuaishou ad SDK's HTTP response: its code, HTTP status, body and failure.
package com.kwad.sdk.core.network;

public class HttpResponse {
    public int code;
    public int httpCode;
    public String body;
    public Exception exception;
}
