// Stands for the Kuaishou ad SDK's load convert report under the name the reward load gives it (see CommercialConvertReporter).
package com.kwad.sdk.commercial.convert;

import com.kwad.sdk.internal.api.SceneImpl;

public final class LoadConvertReporter {
    public static void reportLoadStart(SceneImpl scene) {
        CommercialConvertReporter.reportStart(scene);
    }

    public static void reportLoadResult(SceneImpl scene, int adCount) {
        CommercialConvertReporter.reportResult(scene, adCount);
    }
}
