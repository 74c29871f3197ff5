// Stands for the Kuaishou ad SDK's ad load request: the impression asked for, whether it is a preload (or, for a reward
// load, whether its scene strategy is on), who hears the answer and who is told when the request is sent.
package com.kwad.components.core.request.model;

import com.kwad.components.core.request.AdRequestListener;
import com.kwad.components.core.request.RequestStartListener;

public class AdLoadRequest {
    public final ImpInfo impInfo;
    public final boolean preload;
    public final AdRequestListener listener;
    public final RequestStartListener startListener;

    public AdLoadRequest(ImpInfo impInfo, boolean preload, AdRequestListener listener) {
        this(impInfo, preload, listener, null);
    }

    public AdLoadRequest(ImpInfo impInfo, boolean preload, AdRequestListener listener, RequestStartListener startListener) {
        this.impInfo = impInfo;
        this.preload = preload;
        this.listener = listener;
        this.startListener = startListener;
    }
}
