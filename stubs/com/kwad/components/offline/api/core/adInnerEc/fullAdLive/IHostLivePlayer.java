// Stands for the Kuaishou ad SDK's offline API: the live player that the host app hands to the SDK.
package com.kwad.components.offline.api.core.adInnerEc.fullAdLive;

import com.kwad.components.core.innerEc.live.video.player.CompletionListener;
import com.kwad.components.core.innerEc.live.video.player.StateChangeListener;

public interface IHostLivePlayer {
    boolean isPlaying();

    boolean isBuffering();

    void setPlayerReleaseReason(int reason);

    void stopPlay();

    void destroy();

    void addStateChangeListener(StateChangeListener listener);

    void removeStateChangeListener(StateChangeListener listener);

    void addOnCompletionListener(CompletionListener listener);

    void removeOnCompletionListener(CompletionListener listener);
}
