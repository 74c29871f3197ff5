// Stands for the Kuaishou ad SDK model CrashStackItem (fields its JSON parsers read and write).
package com.kwad.sdk.crash.online.monitor.model;

import com.kwad.sdk.core.JsonModel;

public class CrashStackItem implements JsonModel {
    public String appId;
    public String packageName;
    public String processName;
    public String crashType;
    public String stackTop;
    public String fileName;
    public String stackInfo;
}
