// Stands for the Kuaishou ad SDK model TachikomaWebInfo (fields its JSON parsers read and write).
package com.kwad.components.core.webview.tachikoma.data;

import com.kwad.sdk.core.JsonModel;

public class TachikomaWebInfo implements JsonModel {
    public int infoType;
    public int convertType;
    public String extraData;
    public com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo interactionInfo;
}
