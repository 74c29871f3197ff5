// Stands for the Kuaishou ad SDK model InnerEcEvent (fields its JSON parsers read and write).
package com.kwad.components.core.innerEc.logger;

import com.kwad.sdk.core.JsonModel;

public class InnerEcEvent implements JsonModel {
    public int clickCancelTime;
    public boolean clickLiveCheckEnv;
    public boolean clickUserNowCancel;
    public boolean clickHasInnerecFailed;
    public String authType;
}
