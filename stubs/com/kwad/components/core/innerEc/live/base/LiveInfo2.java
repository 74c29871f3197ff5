// Stands for the Kuaishou ad SDK model LiveInfo2 (fields its JSON parsers read and write).
package com.kwad.components.core.innerEc.live.base;

import com.kwad.sdk.core.JsonModel;

public class LiveInfo2 implements JsonModel {
    public String infoText;
    public String infoExtra;
}
