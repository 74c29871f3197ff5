// Stands for the Kuaishou ad SDK model TachikomaError (fields its JSON parsers read and write).
package com.kwad.components.core.webview.tachikoma.model;

import com.kwad.sdk.core.JsonModel;

public class TachikomaError implements JsonModel {
    public String templateId;
    public int errorCode;
    public String errorReason;
    public int stage;
}
