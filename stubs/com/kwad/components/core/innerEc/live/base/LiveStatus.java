// Stands for the Kuaishou ad SDK model LiveStatus (fields its JSON parsers read and write).
package com.kwad.components.core.innerEc.live.base;

import com.kwad.sdk.core.JsonModel;

public class LiveStatus implements JsonModel {
    public boolean statusFlag;
    public int statusValue;
}
