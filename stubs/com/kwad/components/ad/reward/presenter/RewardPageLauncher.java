// Stands for the Kuaishou ad SDK's launcher of the reward video's own landing page (the SDK's pages are not bundled).
package com.kwad.components.ad.reward.presenter;

import com.kwad.components.ad.reward.RewardPresenter;

public final class RewardPageLauncher {
    public static void launch(RewardPresenter presenter) {
    }
}
