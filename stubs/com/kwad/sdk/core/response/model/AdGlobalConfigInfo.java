// Stands for the Kuaishou ad SDK model AdGlobalConfigInfo (fields its JSON parsers read and write).
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.b_2;

public class AdGlobalConfigInfo implements JsonModel {
    public int neoPageType;
    public AdGlobalConfigInfo.NeoScanAggregationSceneInfo neoScanAggregationSceneInfo;
    public AdGlobalConfigInfo.CycleAggregationInfo cycleAggregationInfo;
    public boolean uaidEnable;
    public AdVideoPreCacheConfig adVideoPreCacheConfig;
    public AdGlobalConfigInfo.RefreshToken refreshToken;
    public long authError;
    public static class CycleAggregationInfo implements b_2 {
        public boolean cycleAggregationSwitch;
        public int cycleAggregationInterval;
    }
    public static class NeoScanAggregationSceneInfo implements JsonModel {
        public boolean neoCountDownNeedSwipeTrigger;
        public int neoCountDownTime;
        public boolean noActionStopCountDown;
        public int noActionTime;
        public boolean guidSwipezShowMore;
        public boolean mute;
    }
    public static class RefreshToken implements JsonModel {
        public long userId;
        public String serviceToken;
        public String userName;
        public long expire;
        public String sid;
    }
}
