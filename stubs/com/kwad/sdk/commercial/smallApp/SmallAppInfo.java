// Stands for the Kuaishou ad SDK model SmallAppInfo (fields its JSON parsers read and write).
package com.kwad.sdk.commercial.smallApp;

import com.kwad.sdk.core.JsonModel;

public class SmallAppInfo implements JsonModel {
    public int status;
    public String url;
    public String appId;
    public String appPath;
    public String appName;
    public String appIcon;
    public String appExtra;
}
