// Stands for the Kuaishou ad SDK model SplashSkipViewModel (fields its JSON parsers read and write).
package com.kwad.components.ad.splashscreen.local;

import com.kwad.sdk.core.JsonModel;

public class SplashSkipViewModel implements JsonModel {
    public int skipSecond;
}
