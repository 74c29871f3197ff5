// Stands for the Kuaishou ad SDK model AppInfoModel (fields its JSON parsers read and write).
package com.kwad.components.core.webview.jsPublicBridge.handlers.model;

import com.kwad.sdk.core.JsonModel;

public class AppInfoModel implements JsonModel {
    public int sdkVersionCode;
    public int osVersionCode;
    public int buildCode;
    public String appVersion;
    public int netType;
    public String deviceBrand;
    public String deviceModel;
    public String osVersion;
}
