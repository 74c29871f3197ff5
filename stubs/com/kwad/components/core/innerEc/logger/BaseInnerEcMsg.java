// Stands for the Kuaishou ad SDK model BaseInnerEcMsg (fields its JSON parsers read and write).
package com.kwad.components.core.innerEc.logger;

import com.kwad.sdk.core.JsonModel;

public class BaseInnerEcMsg implements JsonModel {
    public int adStyle;
    public int materialType;
    public String userId;
    public int status;
}
