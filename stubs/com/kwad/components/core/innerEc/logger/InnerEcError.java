// Stands for the Kuaishou ad SDK model InnerEcError (fields its JSON parsers read and write).
package com.kwad.components.core.innerEc.logger;

import com.kwad.sdk.core.JsonModel;

public class InnerEcError implements JsonModel {
    public String errorUrl;
}
