// Stands for the Kuaishou ad SDK model StringListHolder (fields its JSON parsers read and write).
package com.kwad.sdk.commercial.common.model;

import java.util.List;
import com.kwad.sdk.core.JsonModel;

public class StringListHolder implements JsonModel {
    public List values;
}
