// Stands for the Kuaishou ad SDK model a (fields its JSON parsers read and write).
package com.kwad.sdk.report.model;

import com.kwad.sdk.core.b_2;

public class a implements b_2 {
    public int bnv;
    public String bnw;
    public int bnx;
    public int bny;
    public long bnz;
    public long bnA;
}
