// Stands for the Kuaishou ad SDK model LiveDetail (fields its JSON parsers read and write).
package com.kwad.components.core.innerEc.live.base;

import com.kwad.sdk.core.JsonModel;

public class LiveDetail implements JsonModel {
    public String detailText;
    public String detailExtra;
}
