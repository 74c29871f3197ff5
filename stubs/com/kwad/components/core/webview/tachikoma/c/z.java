// Stands for the Kuaishou ad SDK model z (fields its JSON parsers read and write).
package com.kwad.components.core.webview.tachikoma.c;

import com.kwad.sdk.core.b_2;

public class z implements b_2 {
    public int ri;
    public boolean auD;
    public boolean aji;
}
