// Stands for the Kuaishou ad SDK model LiveDetailReward (fields its JSON parsers read and write).
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.JsonModel;

public class LiveDetailReward implements JsonModel {
    public boolean success;
    public long countDownSecond;
    public double hasRewardTime;
    public String pageDataKey;
}
