// Stands for the Kuaishou ad SDK model LiveInfo (fields its JSON parsers read and write).
package com.kwad.sdk.core.response.model;

import java.util.List;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.b_2;

public class LiveInfo implements JsonModel {
    public String livingLink;
    public String shennongjiaLog;
    public String nebulaKwaiLink;
    public String linkCode;
    public String liveStreamId;
    public long authorId;
    public String title;
    public String coverUrl;
    public LiveInfo.User user;
    public LiveInfo.CoverUrlCdn coverUrlCdn;
    public int audienceCount;
    public String caption;
    public List cover_thumbnail_urls;
    public String exp_tag;
    public List liveStreamPlayCdnList;
    public int livePageType;
    public String pageDataKey;
    public String kwaiUserId;
    public String shopItemId;
    public LiveRewardInfo rewardInfo;
    public String deeplink;
    public static class CoverThumbnailUrl implements JsonModel {
        public String cdn;
        public String url;
        public String urlPattern;
    }
    public static class CoverUrlCdn implements b_2 {
        public String coverUrlCdn;
    }
    public static class LiveStreamPlayCDNNode implements b_2 {
        public String cdn;
        public String url;
    }
    public static class User implements b_2 {
        public List headurls;
        public long user_id;
        public String user_name;
        public static class HeadUrl implements JsonModel {
            public String cdn;
            public String url;
        }
    }
}
