// Stands for the Kuaishou ad SDK model VideoStat (fields its JSON parsers read and write).
package com.kwad.components.core.video.stats.report;

import com.kwad.sdk.core.JsonModel;

public class VideoStat implements JsonModel {
    public long prepareDuration;
    public long firstFrameDuration;
    public long playDuration;
    public long videoDuration;
    public int playState;
    public String videoUrl;
    public long llsid;
    public long creativeId;
    public long authorId;
    public String extraInfo;
    public int adStyle;
    public int sceneType;
}
