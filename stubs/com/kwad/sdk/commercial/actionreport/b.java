// Stands for the Kuaishou ad SDK model b (fields its JSON parsers read and write).
package com.kwad.sdk.commercial.actionreport;

import com.kwad.sdk.core.b_2;

public class b implements b_2 {
    public int status;
    public String url;
    public String aKa;
    public String downloadId;
    public String aKb;
    public String aKc;
    public long aKd;
    public long downloadTime;
    public long aKe;
    public int aKf;
    public int aKg;
}
