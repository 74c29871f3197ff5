// Stands for the Kuaishou ad SDK model AnrReason (fields its JSON parsers read and write).
package com.kwad.sdk.crash.model.message;

import com.kwad.sdk.core.b_2;

public class AnrReason implements b_2 {
    public String mTag;
    public String mShortMsg;
    public String mLongMsg;
}
