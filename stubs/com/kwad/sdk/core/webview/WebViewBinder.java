// Stands for the Kuaishou ad SDK's web page binder: the ad that a web card's bridge handlers act on.
package com.kwad.sdk.core.webview;

import com.kwad.sdk.core.response.model.AdTemplate;

public class WebViewBinder {
    public AdTemplate mAdTemplate;
}
