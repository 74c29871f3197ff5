// Stands for the Kuaishou ad SDK's web landing page activity (the SDK's pages are not bundled).
package com.kwad.components.core.page;

import android.content.Context;

import com.kwad.sdk.core.response.model.AdTemplate;

public final class AdWebViewActivityProxy {
    public static void launch(Context context, AdTemplate adTemplate) {
    }
}
