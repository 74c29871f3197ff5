// Stands for the Kuaishou ad SDK model e (fields its JSON parsers read and write).
package com.kwad.components.core.video.a;

import com.kwad.sdk.core.b_2;

public class e implements b_2 {
    public String aou;
    public String aov;
}
