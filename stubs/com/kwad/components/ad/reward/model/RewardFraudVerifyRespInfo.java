// Stands for the Kuaishou ad SDK model RewardFraudVerifyRespInfo (fields its JSON parsers read and write).
package com.kwad.components.ad.reward.model;

import com.kwad.sdk.core.JsonModel;

public class RewardFraudVerifyRespInfo implements JsonModel {
    public static class FraudDataInfo implements JsonModel {
        public boolean fraud;
        public int code;
        public boolean isFraud() { return fraud; }
        public int getCode() { return code; }
    }
}
