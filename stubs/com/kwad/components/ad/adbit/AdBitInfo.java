// Stands for the Kuaishou ad SDK model AdBitInfo (fields its JSON parsers read and write).
package com.kwad.components.ad.adbit;

import com.kwad.sdk.core.JsonModel;

public class AdBitInfo implements JsonModel {
    public int status;
    public int code;
    public long timestamp;
    public String message;
}
