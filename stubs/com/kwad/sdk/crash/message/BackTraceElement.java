// Stands for the Kuaishou ad SDK model BackTraceElement (fields its JSON parsers read and write).
package com.kwad.sdk.crash.message;

import com.kwad.sdk.core.JsonModel;

public class BackTraceElement implements JsonModel {
    public String mLine;
    public String mMethodName;
    public String mFileName;
    public long mLineNumber;
    public int mIndex;
    public boolean mNeedClustering;
}
