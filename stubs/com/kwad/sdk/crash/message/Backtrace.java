// Stands for the Kuaishou ad SDK model Backtrace (fields its JSON parsers read and write).
package com.kwad.sdk.crash.message;

import java.util.List;
import com.kwad.sdk.core.JsonModel;

public class Backtrace implements JsonModel {
    public List mBacktraces;
    public int mFrame;
}
