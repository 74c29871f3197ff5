// Stands for the Kuaishou ad SDK model InnerEcLocalLoginInfo (fields its JSON parsers read and write).
package com.kwad.components.core.request;

import com.kwad.sdk.core.JsonModel;

public class InnerEcLocalLoginInfo implements JsonModel {
    public long userId;
    public String serviceToken;
    public long expire;
    public String sid;
}
