// Stands for the Kuaishou ad SDK model CrashInfo (fields its JSON parsers read and write).
package com.kwad.sdk.crash.model;

import com.kwad.sdk.core.JsonModel;

public class CrashInfo implements JsonModel {
    public int errorCode;
    public String processName;
    public String threadName;
    public int sdkType;
    public String exceptionMessage;
    public String exceptionType;
    public String version;
    public String stackTrace;
    public String extra;
}
