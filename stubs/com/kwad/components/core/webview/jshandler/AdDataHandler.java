// Stands for the Kuaishou ad SDK's ad data bridge handler: here only the answer that carries an ad response.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.JsonModel;
import com.kwad.sdk.core.response.model.AdResultData;

public final class AdDataHandler {
    public static final class AdResultInfo extends JsonModel {
        public final AdResultData adResultData;

        public AdResultInfo(AdResultData adResultData) {
            this.adResultData = adResultData;
        }
    }
}
