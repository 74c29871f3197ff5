// Stands for the Kuaishou ad SDK model JsCallResult (fields its JSON parsers read and write).
package com.kwad.sdk.core.webview.jsbridge.model;

import com.kwad.sdk.core.JsonModel;

public class JsCallResult implements JsonModel {
    public boolean success;
    public int errorCode;
    public int resultCode;
    public int callbackId;
    public WebViewCallData callData;
    public boolean needReport;
    public long creativeId;
    public String message;
    public int retryCount;
    public int adStyle;
    public boolean needCallback;
    public boolean isSuccessful;
    public int resultType;
    public String resultValue;
}
