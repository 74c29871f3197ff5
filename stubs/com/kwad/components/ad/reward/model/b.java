// Stands for the Kuaishou ad SDK model b (fields its JSON parsers read and write).
package com.kwad.components.ad.reward.model;

import com.kwad.sdk.core.b_2;

public class b implements b_2 {
    public long mu;
    public int mv;
}
