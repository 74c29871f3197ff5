// Stands for the Kuaishou ad SDK model LiveItemInfo (fields its JSON parsers read and write).
package com.kwad.components.core.innerEc.live.model;

import com.kwad.sdk.core.JsonModel;

public class LiveItemInfo implements JsonModel {
    public String text;
    public long itemValue;
    public String subText;
    public int action;
    public String extraText;
    public boolean enabled;
    public boolean visible;
    public String description;
    public boolean selected;
    public long extraValue;
    public boolean highlighted;
    public String remark;
}
