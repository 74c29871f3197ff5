// Stands for the Kuaishou ad SDK model ListHolder (fields its JSON parsers read and write).
package com.kwad.sdk.wrapper.list;

import com.kwad.sdk.core.JsonModel;

public class ListHolder implements JsonModel {
    public static class TextPairModel implements JsonModel {
        public String firstText;
        public String secondText;
    }
}
