// Stands for the Kuaishou ad SDK model FeedSlideConf (fields its JSON parsers read and write).
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.JsonModel;

public class FeedSlideConf implements JsonModel {
    public int maxRange;
    public int minRange;
}
