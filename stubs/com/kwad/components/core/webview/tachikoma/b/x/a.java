// Stands for the Kuaishou ad SDK model a (fields its JSON parsers read and write).
package com.kwad.components.core.webview.tachikoma.b.x;

import com.kwad.sdk.core.b_2;

public class a implements b_2 {
    public boolean aue;
    public int auf;
}
