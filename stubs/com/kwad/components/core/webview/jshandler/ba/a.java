// Stands for the Kuaishou ad SDK model a (fields its JSON parsers read and write).
package com.kwad.components.core.webview.jshandler.ba;

import com.kwad.sdk.core.b_2;

public class a implements b_2 {
    public int status;
    public long totalWatchingDuration;
    public int watchingUserCount;
    public String displayWatchingUserCount;
    public long liveDuration;
    public int likeUserCount;
    public String displayLikeUserCount;
}
