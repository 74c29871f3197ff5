// Stands for the Kuaishou ad SDK's listener of a live player's end.
package com.kwad.components.core.innerEc.live.video.player;

public interface CompletionListener {
}
