// Stands for the Kuaishou ad SDK model StatusInfo (fields its JSON parsers read and write).
package com.kwad.sdk.core.request.model;

import java.util.List;
import com.kwad.sdk.core.JsonModel;

public class StatusInfo implements JsonModel {
    public int statusCode;
    public int subStatusCode;
    public StatusInfo.SplashAdInfo splashAdInfo;
    public StatusInfo.NativeAdRequestInfo nativeAdRequestInfo;
    public List adRequestParamsList;
    public static class NativeAdRequestInfo implements JsonModel {
        public StatusInfo.NativeAdStyleControl nativeAdStyleControl;
    }
    public static class NativeAdStyleControl implements JsonModel {
        public boolean enableShake;
        public boolean enableRotate;
    }
    public static class SplashAdInfo implements JsonModel {
        public int dailyShowCount;
        public StatusInfo.SplashStyleControl splashStyleControl;
    }
    public static class SplashStyleControl implements JsonModel {
        public boolean disableShake;
        public boolean disableRotate;
        public boolean disableSlide;
    }
}
