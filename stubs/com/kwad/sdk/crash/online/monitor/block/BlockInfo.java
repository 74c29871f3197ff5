// Stands for the Kuaishou ad SDK model BlockInfo (fields its JSON parsers read and write).
package com.kwad.sdk.crash.online.monitor.block;

import com.kwad.sdk.core.JsonModel;

public class BlockInfo implements JsonModel {
    public String threadName;
    public String errorMsg;
    public boolean hasBlocked;
    public boolean reported;
}
