// Stands for the Kuaishou ad SDK model AdBid (fields its JSON parsers read and write).
package com.kwad.components.ad.adbit;

import com.kwad.sdk.core.JsonModel;

public class AdBid implements JsonModel {
    public long creativeId;
    public long ecpm;
    public int bidEcpm;
    public String winNoticeUrl;
    public String materialId;
}
