// Stands for the Kuaishou ad SDK model LiveCdnNode (fields its JSON parsers read and write).
package com.kwad.components.core.innerEc.live.config.net;

import com.kwad.sdk.core.JsonModel;

public class LiveCdnNode implements JsonModel {
    public boolean enabled;
    public String cdn;
    public String url;
}
