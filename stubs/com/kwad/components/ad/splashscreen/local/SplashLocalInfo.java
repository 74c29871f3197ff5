// Stands for the Kuaishou ad SDK model SplashLocalInfo (fields its JSON parsers read and write).
package com.kwad.components.ad.splashscreen.local;

import com.kwad.sdk.core.JsonModel;

public class SplashLocalInfo implements JsonModel {
    public long savedTime;
    public int savedCount;
}
