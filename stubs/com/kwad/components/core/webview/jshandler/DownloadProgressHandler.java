// Stands for the Kuaishou ad SDK model DownloadProgressHandler (fields its JSON parsers read and write).
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;

public class DownloadProgressHandler implements JsonModel {
    public static class DownloadProgressInfo implements JsonModel {
        public double progress;
        public int status;
        public long totalBytes;
        public long soFarBytes;
        public double secondaryProgress;
    }
    public static class JsStringParam implements JsonModel {
        public String value;
    }
}
