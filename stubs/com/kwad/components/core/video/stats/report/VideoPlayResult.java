// Stands for the Kuaishou ad SDK model VideoPlayResult (fields its JSON parsers read and write).
package com.kwad.components.core.video.stats.report;

import com.kwad.sdk.core.JsonModel;

public class VideoPlayResult implements JsonModel {
    public int code;
    public String msg;
    public String videoUrl;
    public long llsid;
    public long creativeId;
    public long authorId;
    public String extraInfo;
    public int sceneType;
}
