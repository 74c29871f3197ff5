// Stands for the Kuaishou ad SDK's ad request builder.
package com.kwad.components.core.request.model.builder;

import com.kwad.components.core.request.AdRequestListener;
import com.kwad.components.core.request.model.AdLoadRequest;
import com.kwad.components.core.request.model.ImpInfo;

public class AdRequestBuilder {
    private ImpInfo impInfo;
    private boolean preload;
    private AdRequestListener listener;

    public AdRequestBuilder setImpInfo(ImpInfo impInfo) {
        this.impInfo = impInfo;
        return this;
    }

    public AdRequestBuilder setPreload(boolean preload) {
        this.preload = preload;
        return this;
    }

    public AdRequestBuilder setListener(AdRequestListener listener) {
        this.listener = listener;
        return this;
    }

    public AdLoadRequest build() {
        return new AdLoadRequest(impInfo, preload, listener);
    }
}
