// Stands for the Kuaishou ad SDK model LiveConfigBlock (fields its JSON parsers read and write).
package com.kwad.components.core.innerEc.live.config.net;

import com.kwad.sdk.core.JsonModel;

public class LiveConfigBlock implements JsonModel {
    public LiveConfigInfo configInfo;
    public LiveConfigDetail configDetail;
    public LiveCdnConfig cdnConfig;
}
