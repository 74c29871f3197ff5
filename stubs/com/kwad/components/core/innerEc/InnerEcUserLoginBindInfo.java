// Stands for the Kuaishou ad SDK model InnerEcUserLoginBindInfo (fields its JSON parsers read and write).
package com.kwad.components.core.innerEc;

import com.kwad.sdk.core.JsonModel;

public class InnerEcUserLoginBindInfo implements JsonModel {
    public long userId;
    public String userName;
    public String serviceToken;
    public long expire;
    public String sid;
}
