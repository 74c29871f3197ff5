// Stands for the Kuaishou ad SDK model RewardTaskInfo (fields its JSON parsers read and write).
package com.kwad.components.ad.reward.task;

import com.kwad.sdk.core.JsonModel;

public class RewardTaskInfo implements JsonModel {
    public long creativeId;
    public int taskType;
}
