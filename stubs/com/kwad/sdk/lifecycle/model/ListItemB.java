// Stands for the Kuaishou ad SDK model ListItemB (fields its JSON parsers read and write).
package com.kwad.sdk.lifecycle.model;

import java.util.List;
import com.kwad.sdk.core.JsonModel;

public class ListItemB implements JsonModel {
    public static class NamedItemInfo implements JsonModel {
        public String primaryText;
        public String secondaryText;
        public String tertiaryText;
        public List stringValues;
        public String fieldName;
        public String className;
        public List children;
    }
}
