// Stands for the Kuaishou ad SDK's reward video play module: how long the reward video has played (no video plays here).
package com.kwad.components.ad.reward;

public class RewardVideoPlayModule {
    public long playDuration;

    public long getPlayDuration() {
        return playDuration;
    }
}
