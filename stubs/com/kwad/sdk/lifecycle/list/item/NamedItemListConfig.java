// Stands for the Kuaishou ad SDK model NamedItemListConfig (fields its JSON parsers read and write).
package com.kwad.sdk.lifecycle.list.item;

import java.util.List;
import com.kwad.sdk.core.JsonModel;

public class NamedItemListConfig implements JsonModel {
    public String name;
    public boolean enabled;
    public List items;
}
