// Stands for the Kuaishou ad SDK model PfMonitorReport (fields its JSON parsers read and write).
package com.kwad.components.core.pfmonitor.model;

import java.util.List;
import com.kwad.sdk.core.JsonModel;

public class PfMonitorReport implements JsonModel {
    public int type;
    public List infoList;
}
