// Stands for the Kuaishou ad SDK model ConfigValues (fields its JSON parsers read and write).
package com.kwad.sdk.core.config;

import com.kwad.sdk.core.JsonModel;

public class ConfigValues implements JsonModel {
    public int interval;
    public int duration;
    public int count;
    public int limit;
}
