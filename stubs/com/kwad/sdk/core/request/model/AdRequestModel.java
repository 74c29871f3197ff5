// Stands for the Kuaishou ad SDK model AdRequestModel (fields its JSON parsers read and write).
package com.kwad.sdk.core.request.model;

import org.json.JSONArray;
import com.kwad.sdk.core.JsonModel;

public class AdRequestModel implements JsonModel {
    public String adBusinessType;
    public String clientVersionCode;
    public String appKey;
    public String accessToken;
    public String apiVersionName;
    public String apiVersionCode;
    public String key;
    public String deviceSig;
    public int sdkVersionCode;
    public int sdkApiVersionCode;
    public String apiVersion;
    public String productVersionName;
    public int productVersionCode;
    public int screenWidth;
    public int screenHeight;
    public int appId;
    public String devId;
    public String sysVersion;
    public String language;
    public int platform;
    public String androidId;
    public String imei1;
    public String imei2;
    public String meid;
    public JSONArray dataArray;
    public String oaid;
    public String uaid;
    public String deviceBrand;
    public int osApi;
    public String deviceModel;
    public String deviceName;
    public String cpuName;
    public long dataNumber;
    public String originApp;
    public String suuid;
    public int osVersion;
}
