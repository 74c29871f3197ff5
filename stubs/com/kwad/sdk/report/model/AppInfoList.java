// Stands for the Kuaishou ad SDK model AppInfoList (fields its JSON parsers read and write).
package com.kwad.sdk.report.model;

import java.util.List;
import com.kwad.sdk.core.JsonModel;

public class AppInfoList implements JsonModel {
    public List appInfos;
}
