// Stands for the Kuaishou ad SDK model b (fields its JSON parsers read and write).
package com.kwad.components.core.webview.jshandler.au;

import com.kwad.sdk.core.b_2;

public class b implements b_2 {
    public String appName;
    public String pkgName;
    public String version;
    public int versionCode;
    public long arq;
    public String md5;
    public String url;
    public String icon;
    public String tM;
}
