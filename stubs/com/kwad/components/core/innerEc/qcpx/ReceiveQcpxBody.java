// Stands for the Kuaishou ad SDK model ReceiveQcpxBody (fields its JSON parsers read and write).
package com.kwad.components.core.innerEc.qcpx;

import com.kwad.sdk.core.JsonModel;

public class ReceiveQcpxBody implements JsonModel {
    public String flowTag;
    public long llsid;
    public long creativeId;
}
