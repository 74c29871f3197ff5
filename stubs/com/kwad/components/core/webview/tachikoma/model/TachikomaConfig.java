// Stands for the Kuaishou ad SDK model TachikomaConfig (fields its JSON parsers read and write).
package com.kwad.components.core.webview.tachikoma.model;

import com.kwad.sdk.core.JsonModel;

public class TachikomaConfig implements JsonModel {
    public boolean enabled;
    public boolean needReport;
    public int showTime;
    public long duration;
    public boolean muted;
}
