// Stands for the Kuaishou ad SDK model LiveRewardInfo (fields its JSON parsers read and write).
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.b_2;

public class LiveRewardInfo implements b_2 {
    public long rewardTimeSecond;
    public long rewardAmount;
    public int rewardType;
    public boolean rewardVerified;
}
