// Stands for the Kuaishou ad SDK model SdkInfo (fields its JSON parsers read and write).
package com.kwad.sdk.core.request.model;

import com.kwad.sdk.core.JsonModel;

public class SdkInfo implements JsonModel {
    public String SDKVersion;
    public int SDKVersionCode;
    public String sdkApiVersion;
    public int sdkApiVersionCode;
    public int sdkType;
    public String appVersion;
    public String appName;
    public String appId;
    public String packageName;
    public String osVersion;
    public String model;
    public String deviceBrand;
    public int screenWidth;
    public String deviceId;
    public int networkType;
    public String imei;
    public String oaid;
    public int screenHeight;
    public int screenDensity;
    public int osType;
    public int platform;
}
