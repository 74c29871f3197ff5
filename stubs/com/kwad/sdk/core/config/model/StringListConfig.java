// Stands for the Kuaishou ad SDK model StringListConfig (fields its JSON parsers read and write).
package com.kwad.sdk.core.config.model;

import java.util.List;
import com.kwad.sdk.core.JsonModel;

public class StringListConfig implements JsonModel {
    public List firstList;
    public int intValue;
    public List secondList;
    public List thirdList;
}
