// Stands for the Kuaishou ad SDK model InterstitialRealTimeInfo (fields its JSON parsers read and write).
package com.kwad.components.ad.interstitial.report.realtime.model;

import com.kwad.sdk.core.JsonModel;

public class InterstitialRealTimeInfo implements JsonModel {
    public long renderType;
    public long monitorIndex;
    public String materialUrl;
}
