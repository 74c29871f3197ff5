// Stands for the Kuaishou ad SDK model AdProductInfo (fields its JSON parsers read and write).
package com.kwad.sdk.core.response.model;

import java.util.List;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.b_2;

public class AdProductInfo implements b_2 {
    public long itemId;
    public String icon;
    public String name;
    public String price;
    public String originPrice;
    public List couponList;
    public String volume;
    public String rating;
    public AdProductInfo.SpikeInfo seckillInfo;
    public static class SpikeInfo implements JsonModel {
        public long endTime;
        public int soldStock;
        public int originalStock;
    }
}
