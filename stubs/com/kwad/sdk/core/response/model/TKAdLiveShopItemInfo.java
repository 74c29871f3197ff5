// Stands for the Kuaishou ad SDK model TKAdLiveShopItemInfo (fields its JSON parsers read and write).
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.JsonModel;

public class TKAdLiveShopItemInfo implements JsonModel {
    public String itemId;
    public String imageUrl;
    public String title;
    public String price;
}
