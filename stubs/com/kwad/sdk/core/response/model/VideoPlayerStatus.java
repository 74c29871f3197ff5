// Stands for the Kuaishou ad SDK model VideoPlayerStatus (fields its JSON parsers read and write).
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.b_2;

public class VideoPlayerStatus implements b_2 {
    public int mVideoPlayerType;
    public int mVideoPlayerBehavior;
}
