// Stands for the Kuaishou ad SDK model NativeAdExtraDataImpl (fields its JSON parsers read and write).
package com.kwad.sdk.internal.api;

import com.kwad.sdk.core.JsonModel;

public class NativeAdExtraDataImpl implements JsonModel {
    public boolean enableShake;
    public boolean enableRotate;
    public int showLiveStatus;
    public int showLiveStyle;
}
