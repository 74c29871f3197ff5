// Stands for the Kuaishou ad SDK model CrashMonitorInfo (fields its JSON parsers read and write).
package com.kwad.sdk.crash.online.monitor.model;

import com.kwad.sdk.core.JsonModel;

public class CrashMonitorInfo implements JsonModel {
}
