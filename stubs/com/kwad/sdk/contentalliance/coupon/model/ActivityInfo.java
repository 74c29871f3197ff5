// Stands for the Kuaishou ad SDK model ActivityInfo (fields its JSON parsers read and write).
package com.kwad.sdk.contentalliance.coupon.model;

import com.kwad.sdk.core.JsonModel;

public class ActivityInfo implements JsonModel {
    public int actTypeId;
    public int sceneTypeId;
}
