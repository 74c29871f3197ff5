// Stands for the Kuaishou ad SDK model g (fields its JSON parsers read and write).
package com.kwad.components.core.innerEc.live.config.net;

import com.kwad.sdk.core.b_2;

public class g implements b_2 {
    public com.kwad.components.core.innerEc.live.config.net.b Uz;
    public com.kwad.components.core.innerEc.live.config.net.a UA;
    public int UB;
}
