// Stands for the Kuaishou ad SDK model JavaBackTraceElement (fields its JSON parsers read and write).
package com.kwad.sdk.crash.message;

import com.kwad.sdk.core.JsonModel;

public class JavaBackTraceElement implements JsonModel {
    public String mDeclaringClass;
    public boolean mIsTitle;
    public boolean mIsCausedBy;
    public boolean mIsNative;
}
