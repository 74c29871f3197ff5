// Stands for the Kuaishou ad SDK's push ad tracker of one ad component; without the SDK's push view a refresh shows nothing.
package com.kwad.components.ad.push;

import com.kwad.components.core.internal.api.AdComponent;

public class PushTracker {
    private final AdComponent component;
    private boolean started;

    public PushTracker(AdComponent component) {
        this.component = component;
    }

    public void start() {
        started = true;
    }

    public void refresh() {
    }

    public void stop(AdComponent component) {
        if (this.component == component) {
            started = false;
        }
    }
}
