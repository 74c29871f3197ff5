// Stands for the Kuaishou ad SDK model g (fields its JSON parsers read and write).
package com.kwad.sdk.core.request.model;

import com.kwad.sdk.core.b_2;

public class g implements b_2 {
    public String aXy;
    public String aXz;
    public int thirdAge;
    public int thirdGender;
    public String thirdInterest;
    public String aXA;
    public String serviceToken;
    public String aXB;
}
