// Stands for the Kuaishou ad SDK model JsSdkInfoParams (fields its JSON parsers read and write).
package com.kwad.sdk.core.webview.jsbridge;

import com.kwad.sdk.core.JsonModel;

public class JsSdkInfoParams implements JsonModel {
    public static class SdkInfo implements JsonModel {
        public String SDKVersion;
        public int SDKVersionCode;
        public String sdkVersionName;
        public String sdkApiVersion;
        public int sdkApiVersionCode;
        public int sdkType;
        public String appVersion;
        public String appName;
        public String appId;
        public String appPackage;
        public String osVersion;
        public String osType;
        public String deviceId;
        public String manufacturer;
        public String model;
        public String deviceName;
        public int networkType;
        public String ipAddress;
        public int screenWidth;
        public String screenHeight;
        public String language;
        public String countryCode;
        public boolean isDebug;
        public int clientWidth;
        public int clientHeight;
        public String packageSignature;
        public String channel;
        public String userAgent;
        public String timezone;
        public int density;
        public int dpi;
        public String buildId;
    }
}
