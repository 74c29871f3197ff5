// Stands for the Kuaishou ad SDK model a_2 (fields its JSON parsers read and write).
package com.kwad.sdk.crash;

import java.util.List;
import com.kwad.sdk.core.b_2;

public class a_2 implements b_2 {
    public List bds;
    public List bdt;
    public List bdu;
    public double bdv;
    public static class a implements b_2 {
        public String Pu;
        public String apu;
        public String apv;
    }
}
