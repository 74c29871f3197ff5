// Stands for the Kuaishou ad SDK model LiveConfigInfo (fields its JSON parsers read and write).
package com.kwad.components.core.innerEc.live.config.net;

import com.kwad.sdk.core.JsonModel;

public class LiveConfigInfo implements JsonModel {
    public String liveUrl;
    public String liveStatusUrl;
}
