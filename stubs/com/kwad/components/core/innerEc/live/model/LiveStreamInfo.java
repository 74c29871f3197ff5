// Stands for the Kuaishou ad SDK model LiveStreamInfo (fields its JSON parsers read and write).
package com.kwad.components.core.innerEc.live.model;

import java.util.List;
import com.kwad.sdk.core.JsonModel;

public class LiveStreamInfo implements JsonModel {
    public String streamText;
    public String liveStreamId;
    public List itemList;
}
