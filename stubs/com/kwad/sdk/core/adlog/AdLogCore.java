// Stands for the Kuaishou ad SDK model AdLogCore (fields its JSON parsers read and write).
package com.kwad.sdk.core.adlog;

import com.kwad.sdk.core.JsonModel;

public class AdLogCore implements JsonModel {
    public static class AdLogResult implements JsonModel {
        public int code;
        public String msg;
    }
}
