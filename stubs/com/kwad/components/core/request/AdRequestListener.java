// Stands for the Kuaishou ad SDK's ad request listener: told of the ad response (and whether it came from the offline cache) or the error.
package com.kwad.components.core.request;

import com.kwad.sdk.core.response.model.AdResultData;

public interface AdRequestListener {
    void onSuccess(AdResultData adResultData, boolean fromOffline);

    void onError(int errorCode, String errorMsg);
}
