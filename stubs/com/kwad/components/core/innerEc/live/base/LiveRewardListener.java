// Stands for the Kuaishou ad SDK's listener of a live page's reward.
package com.kwad.components.core.innerEc.live.base;

import com.kwad.sdk.core.response.model.LiveDetailReward;

public interface LiveRewardListener {
    void onReward(LiveDetailReward reward);
}
