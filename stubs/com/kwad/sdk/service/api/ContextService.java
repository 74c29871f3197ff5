// Stands for the Kuaishou ad SDK's service that hands out the host's context.
package com.kwad.sdk.service.api;

import android.content.Context;

public interface ContextService {
    Context getContext();
}
