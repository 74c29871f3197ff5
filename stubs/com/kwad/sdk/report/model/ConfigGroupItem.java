// Stands for the Kuaishou ad SDK model ConfigGroupItem (fields its JSON parsers read and write).
package com.kwad.sdk.report.model;

import com.kwad.sdk.core.JsonModel;

public class ConfigGroupItem implements JsonModel {
    public String key;
    public int value;
}
