// Stands for the Kuaishou ad SDK model RewardInfo (fields its JSON parsers read and write).
package com.kwad.components.ad.reward.data.model;

import com.kwad.sdk.core.JsonModel;

public class RewardInfo implements JsonModel {
    public String text;
}
