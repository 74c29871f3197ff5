// Stands for the Kuaishou ad SDK's in-app shop parameters: the extra parameters handed to live pages.
package com.kwad.components.core.innerEc;

import java.util.Map;

public final class InnerEcParams {
    private static Map<String, String> liveExtParams;

    public static Map<String, String> getLiveExtParams() {
        return liveExtParams;
    }
}
