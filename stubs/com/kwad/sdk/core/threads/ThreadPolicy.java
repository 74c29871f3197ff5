// Stands for the Kuaishou ad SDK model ThreadPolicy (fields its JSON parsers read and write).
package com.kwad.sdk.core.threads;

import com.kwad.sdk.core.JsonModel;

public class ThreadPolicy implements JsonModel {
    public int mode;
    public int threshold;
    public long interval;
}
