// Stands for the Kuaishou ad SDK model FeedPageInfo (fields its JSON parsers read and write).
package com.kwad.components.ad.feed.monitor;

import java.util.List;
import com.kwad.sdk.core.JsonModel;

public class FeedPageInfo implements JsonModel {
    public int status;
    public int loadStatus;
    public int adNum;
    public int type;
    public long loadType;
    public long loadDataDuration;
    public long resourceLoadDuration;
    public int materialType;
    public String materialUrl;
    public long renderDuration;
    public int renderType;
    public int expectedRenderType;
    public long convertDuration;
    public String extMsg;
    public String abParams;
    public int callbackType;
    public List materialInfoList;
    public static class FeedPageItem implements com.kwad.sdk.core.response.base.BaseJsonModel {
        public int materialType;
        public String materialUrl;
        public long creativeId;
    }
}
