// Stands for the Kuaishou ad SDK's ad log parameters: the values a convert's ad log carries.
package com.kwad.sdk.core.adlog.param;

public class AdLogParams {
    public long playDuration;

    public AdLogParams setPlayDuration(long playDuration) {
        this.playDuration = playDuration;
        return this;
    }
}
