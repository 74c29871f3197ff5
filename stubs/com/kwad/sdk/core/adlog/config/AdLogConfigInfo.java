// Stands for the Kuaishou ad SDK model AdLogConfigInfo (fields its JSON parsers read and write).
package com.kwad.sdk.core.adlog.config;

import com.kwad.sdk.core.JsonModel;

public class AdLogConfigInfo implements JsonModel {
    public boolean enabled;
    public int maxCount;
    public long expireTime;
    public int sampleRate;
    public boolean success;
}
