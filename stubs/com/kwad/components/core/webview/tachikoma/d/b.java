// Stands for the Kuaishou ad SDK's Tachikoma dialog context: the ad result and template a dialog's presenter works on.
package com.kwad.components.core.webview.tachikoma.d;

import com.kwad.sdk.core.response.model.AdResultData;

public class b {
    public AdResultData mAdResultData;
    public String templateId;
}
