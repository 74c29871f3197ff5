// Stands for the Kuaishou ad SDK model a (fields its JSON parsers read and write).
package com.kwad.components.core.webview.jshandler.aj;

import com.kwad.sdk.core.b_2;

public class a implements b_2 {
    public int type;
    public String appName;
    public String pkgName;
    public String version;
    public int versionCode;
    public int aqG;
    public String md5;
    public String url;
    public String aqH;
    public String icon;
    public String tM;
    public String appId;
    public String aqI;
    public boolean aqJ;
    public boolean aqK;
    public boolean aqL;
}
