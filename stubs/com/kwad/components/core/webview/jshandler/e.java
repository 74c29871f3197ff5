// Stands for the Kuaishou ad SDK's web page handler base that answers a JS call at once with a string.
package com.kwad.components.core.webview.jshandler;

import androidx.annotation.NonNull;

public abstract class e {
    public abstract String bA(String str);

    @NonNull
    public abstract String getKey();
}
