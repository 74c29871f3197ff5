// Stands for the Kuaishou ad SDK model URLPackage (fields its JSON parsers read and write).
package com.kwad.sdk.core.scene;

import com.kwad.sdk.core.JsonModel;

public class URLPackage implements JsonModel {
    public int page;
    public String identity;
}
