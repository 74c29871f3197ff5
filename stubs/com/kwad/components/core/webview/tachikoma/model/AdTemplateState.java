// Stands for the Kuaishou ad SDK's model AdTemplateState that a page bridge hands to the page (no parser of it is bundled).
package com.kwad.components.core.webview.tachikoma.model;

import com.kwad.sdk.core.response.base.JsonModel;

public class AdTemplateState extends JsonModel {
}
