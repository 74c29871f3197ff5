// Stands for the Kuaishou ad SDK model LiveCdnConfig (fields its JSON parsers read and write).
package com.kwad.components.core.innerEc.live.config.net;

import java.util.List;
import com.kwad.sdk.core.JsonModel;

public class LiveCdnConfig implements JsonModel {
    public List cdnList;
}
