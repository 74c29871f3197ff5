// Stands for the Kuaishou ad SDK model NativeBackTraceElement (fields its JSON parsers read and write).
package com.kwad.sdk.crash.message;

import com.kwad.sdk.core.JsonModel;

public class NativeBackTraceElement implements JsonModel {
    public String mBuildId;
    public String mPc;
}
