// Stands for the Kuaishou ad SDK model b_2 (fields its JSON parsers read and write).
package com.kwad.sdk.monitor.b;


public class b_2 implements com.kwad.sdk.core.b_2 {
    public int bjh;
    public String bji;
    public String bjj;
    public String bjk;
    public String bjl;
    public String bjm;
}
