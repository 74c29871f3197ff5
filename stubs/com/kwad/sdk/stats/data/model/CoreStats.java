// Stands for the Kuaishou ad SDK model CoreStats (fields its JSON parsers read and write).
package com.kwad.sdk.stats.data.model;

import com.kwad.sdk.core.JsonModel;

public class CoreStats implements JsonModel {
    public long timestamp;
    public int count;
}
