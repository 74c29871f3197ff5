// Stands for the Kuaishou ad SDK model AdPackageInfo (fields its JSON parsers read and write).
package com.kwad.sdk.packages.model;

import com.kwad.sdk.core.JsonModel;

public class AdPackageInfo implements com.kwad.sdk.core.response.base.BaseJsonModel {
    public String packageId;
    public String packageName;
    public String packagePath;
    public String packageUrl;
    public String version;
    public String checksum;
    public int loadType;
    public int packageType;
    public boolean autoLoad;
    public String downloadPath;
    public long downloadStartTime;
    public void setDownloadStartTime(long time) { downloadStartTime = time; }
}
