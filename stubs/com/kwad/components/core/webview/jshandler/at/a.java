// Stands for the Kuaishou ad SDK model a (fields its JSON parsers read and write).
package com.kwad.components.core.webview.jshandler.at;

import com.kwad.sdk.core.b_2;

public class a implements b_2 {
    public int id;
    public int status;
}
