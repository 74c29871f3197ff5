// Stands for the Kuaishou ad SDK's ad component lifecycle listener.
package com.kwad.components.core.internal.api;

public interface AdComponentListener {
    void onAdComponentCreate(AdComponent component);

    void onAdComponentDestroy(AdComponent component);
}
