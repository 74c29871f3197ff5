// Stands for the Kuaishou ad SDK model TachikomaRewardInfo (fields its JSON parsers read and write).
package com.kwad.components.core.webview.tachikoma.model;

import com.kwad.sdk.core.JsonModel;

public class TachikomaRewardInfo implements JsonModel {
    public int rewardTime;
}
