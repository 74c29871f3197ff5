// Stands for the Kuaishou ad SDK's model UrlData: the link a page asks to open (no parser of it is bundled).
package com.kwad.components.core.webview.tachikoma.model;

import com.kwad.sdk.core.response.base.JsonModel;

public class UrlData extends JsonModel {
    public String url;
}
