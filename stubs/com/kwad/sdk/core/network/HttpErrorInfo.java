// Stands for the Kuaishou ad SDK model HttpErrorInfo (fields its JSON parsers read and write).
package com.kwad.sdk.core.network;

import com.kwad.sdk.core.JsonModel;

public class HttpErrorInfo implements JsonModel {
    public String url;
    public String host;
    public int httpCode;
    public String errorMessage;
    public int errorCode;
}
