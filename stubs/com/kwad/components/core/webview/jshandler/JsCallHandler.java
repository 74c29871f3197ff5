// Stands for the Kuaishou ad SDK model JsCallHandler (fields its JSON parsers read and write).
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;

public class JsCallHandler implements JsonModel {
    public static class CallResult implements JsonModel {
        public int errorCode;
        public int subCode;
        public long timeMillis;
        public boolean flag;
    }
    public static class JsCallParam implements JsonModel {
        public boolean flag;
        public String text;
        public int code;
        public com.kwad.sdk.core.webview.bridge.model.WebViewCallData callData;
    }
}
