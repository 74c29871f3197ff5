// Stands for the Kuaishou ad SDK model CrashStackItem (fields its JSON parsers read and write).
package com.kwad.sdk.crash.online.monitor.config;

import com.kwad.sdk.core.JsonModel;

public class CrashStackItem implements JsonModel {
}
