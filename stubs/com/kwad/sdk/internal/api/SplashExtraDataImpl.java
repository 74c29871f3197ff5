// Stands for the Kuaishou ad SDK model SplashExtraDataImpl (fields its JSON parsers read and write).
package com.kwad.sdk.internal.api;

import com.kwad.sdk.core.JsonModel;

public class SplashExtraDataImpl implements JsonModel {
    public boolean disableShake;
    public boolean disableRotate;
    public boolean disableSlide;
}
