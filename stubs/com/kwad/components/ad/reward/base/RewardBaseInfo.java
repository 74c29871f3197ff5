// Stands for the Kuaishou ad SDK model RewardBaseInfo (fields its JSON parsers read and write).
package com.kwad.components.ad.reward.base;

import com.kwad.sdk.core.JsonModel;

public class RewardBaseInfo implements JsonModel {
    public long creativeId;
    public int status;
}
