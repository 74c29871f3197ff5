// Stands for the Kuaishou ad SDK model a (fields its JSON parsers read and write).
package com.kwad.components.core.request.model.b;

import com.kwad.sdk.core.b_2;

public class a implements b_2 {
    public int streamType;
    public int akq;
    public int akr;
    public int aks;
}
