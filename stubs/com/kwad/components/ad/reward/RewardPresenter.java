// Stands for the Kuaishou ad SDK's reward video presenter: the state its page bridge reads and sets.
package com.kwad.components.ad.reward;

import com.kwad.components.core.playable.PlayableController;
import com.kwad.sdk.core.response.model.AdTemplate;

public class RewardPresenter {
    public AdTemplate mAdTemplate;
    public PlayableController playableController;
    public int fraudVerifyStatus;
    public int fraudVerifyCode;
    public RewardVideoPlayModule videoPlayModule = new RewardVideoPlayModule();
    public String performedAction;

    // The page asked the reward page to perform the action named by the tag.
    public void performAction(String tag) {
        performedAction = tag;
    }
}
