// Stands for the Kuaishou ad SDK model PackageNameHandler (fields its JSON parsers read and write).
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;

public class PackageNameHandler implements JsonModel {
    public static class PackageNameArgs implements JsonModel {
        public String packageName;
    }
    public static class PackageNameData implements JsonModel {
        public String packageName;
    }
}
