// Stands for the Kuaishou ad SDK model b (fields its JSON parsers read and write).
package com.kwad.sdk.m.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.b_2;

public class b implements b_2 {
    public String bnf;
    public String bng;
    public boolean bnh;
    public String bni;
    public com.kwad.sdk.m.a.b.b_2 bnj;
    public com.kwad.sdk.m.a.b bnk;
    public static class b_2 implements JsonModel {
    }
}
