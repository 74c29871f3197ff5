// Stands for the Kuaishou ad SDK model ListHolder (fields its JSON parsers read and write).
package com.kwad.sdk.wrapper.model;

import java.util.List;
import com.kwad.sdk.core.JsonModel;

public class ListHolder implements JsonModel {
    public List stringList;
    public List pairList;
    public static class TextPairModel implements com.kwad.sdk.core.response.base.BaseJsonModel {
    }
}
