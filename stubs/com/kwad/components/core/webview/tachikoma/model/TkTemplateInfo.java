// Stands for the Kuaishou ad SDK model TkTemplateInfo (fields its JSON parsers read and write).
package com.kwad.components.core.webview.tachikoma.model;

import com.kwad.sdk.core.JsonModel;

public class TkTemplateInfo implements JsonModel {
    public String templateId;
}
