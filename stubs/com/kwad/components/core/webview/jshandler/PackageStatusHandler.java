// Stands for the Kuaishou ad SDK model PackageStatusHandler (fields its JSON parsers read and write).
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;

public class PackageStatusHandler implements JsonModel {
    public static class DownloadStatus implements JsonModel {
        public int status;
        public int progress;
        public long soFarBytes;
        public long totalBytes;
        public int extraStatus;
    }
    public static class PackageInfo2 implements JsonModel {
        public String appName;
        public String packageName;
    }
}
