// Stands for the Kuaishou ad SDK model CouponInfo (fields its JSON parsers read and write).
package com.kwad.sdk.core.response.model;


public class CouponInfo implements com.kwad.sdk.core.response.a.a {
    public String displayName;
    public String displayTitle;
    public String displayValue;
    public String displayBase;
    public String displayType;
    public String displayActionWords;
    public String displayDiscount;
    public String startFetchTime;
    public String endFetchTime;
}
