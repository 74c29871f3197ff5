// Stands for the Kuaishou ad SDK model LiveBaseInfo (fields its JSON parsers read and write).
package com.kwad.components.core.innerEc.live.base;

import com.kwad.sdk.core.JsonModel;

public class LiveBaseInfo implements JsonModel {
    public String authorId;
    public String liveStreamId;
    public String kwaiUserId;
    public String content;
    public int type;
    public long time;
}
