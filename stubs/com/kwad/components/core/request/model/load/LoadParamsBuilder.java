// Stands for the Kuaishou ad SDK's ad load parameters builder (the reward load's form of the request builder).
package com.kwad.components.core.request.model.load;

import com.kwad.components.core.request.AdRequestListener;
import com.kwad.components.core.request.RequestStartListener;
import com.kwad.components.core.request.model.AdLoadRequest;
import com.kwad.components.core.request.model.ImpInfo;

public class LoadParamsBuilder {
    private ImpInfo impInfo;
    private boolean strategyEnabled;
    private RequestStartListener startListener;
    private AdRequestListener listener;

    public LoadParamsBuilder setImpInfo(ImpInfo impInfo) {
        this.impInfo = impInfo;
        return this;
    }

    public LoadParamsBuilder setStrategyEnabled(boolean strategyEnabled) {
        this.strategyEnabled = strategyEnabled;
        return this;
    }

    public LoadParamsBuilder setStartRequestListener(RequestStartListener startListener) {
        this.startListener = startListener;
        return this;
    }

    public LoadParamsBuilder setRequestListener(AdRequestListener listener) {
        this.listener = listener;
        return this;
    }

    public AdLoadRequest build() {
        return new AdLoadRequest(impInfo, strategyEnabled, listener, startListener);
    }
}
