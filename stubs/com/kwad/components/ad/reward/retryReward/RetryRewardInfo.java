// Stands for the Kuaishou ad SDK model RetryRewardInfo (fields its JSON parsers read and write).
package com.kwad.components.ad.reward.retryReward;

import com.kwad.sdk.core.JsonModel;

public class RetryRewardInfo implements JsonModel {
    public int status;
    public String primaryText;
    public int convertType;
    public String secondaryText;
    public String productName;
    public String extraText;
    public int errorCode;
    public String errorMsg;
}
