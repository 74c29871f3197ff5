// Stands for the Kuaishou ad SDK model AdCouponReceiveParam (fields its JSON parsers read and write).
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.JsonModel;

public class AdCouponReceiveParam implements JsonModel {
    public String receiveToast;
    public String sign;
    public String ext;
    public String receiveFailToast;
    public int flowType;
}
