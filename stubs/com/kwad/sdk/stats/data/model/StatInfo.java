// Stands for the Kuaishou ad SDK model StatInfo (fields its JSON parsers read and write).
package com.kwad.sdk.stats.data.model;

import com.kwad.sdk.core.JsonModel;

public class StatInfo implements JsonModel {
    public int firstStat;
    public int secondStat;
    public int thirdStat;
    public int fourthStat;
}
