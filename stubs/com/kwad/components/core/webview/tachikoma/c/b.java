// Stands for the Kuaishou ad SDK model b (fields its JSON parsers read and write).
package com.kwad.components.core.webview.tachikoma.c;

import com.kwad.sdk.core.b_2;

public class b implements b_2 {
    public int auk;
}
