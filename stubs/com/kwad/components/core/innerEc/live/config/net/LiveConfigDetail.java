// Stands for the Kuaishou ad SDK model LiveConfigDetail (fields its JSON parsers read and write).
package com.kwad.components.core.innerEc.live.config.net;

import com.kwad.sdk.core.JsonModel;

public class LiveConfigDetail implements JsonModel {
    public String streamUrl;
    public int streamType;
    public String liveStreamId;
    public boolean liveEnabled;
    public String coverUrl;
    public String extraInfo;
    public boolean autoPlay;
}
