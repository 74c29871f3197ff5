/*
 * Relays playable status changes to the script side. At construction it subscribes itself to the
 * presenter's playable controller, then forwards each status through the base notify call. Destroy
 * unsubscribes and drops the controller, so no status is pushed after that.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.ad.reward.RewardPresenter;
import com.kwad.components.core.playable.PlayableController;
import com.kwad.components.core.webview.jshandler.PlayableNotifier;
import com.kwad.components.core.webview.tachikoma.handler.BaseTkHandler;
import com.kwad.sdk.core.JsonModel;

import app.crypto.Base64DecryptorKt;

public final class PlayableStatusHandler extends BaseTkHandler implements PlayableNotifier.Listener {

    @Nullable
    private PlayableController playableController;

    public PlayableStatusHandler(RewardPresenter rewardPresenter) {
        this.playableController = rewardPresenter.playableController;
        // A presenter without a controller leaves this handler inert, and onDestroy then skips the
        // unsubscribe.
        PlayableController controller = this.playableController;
        if (controller != null) {
            controller.addListener(this);
        }
    }

    @Override
    public final void onPlayableStatus(PlayableNotifier.Status status) {
        notifyJs((JsonModel) status);
    }

    @Override
    @NonNull
    public final String getKey() {
        return Base64DecryptorKt.decodeBase64(new byte[]{}, 223);
    }

    @Override
    public final void onDestroy() {
        // The base cleanup runs before the listener is removed from the controller.
        super.onDestroy();
        if (this.playableController != null) {
            this.playableController.removeListener(this);
            this.playableController = null;
        }
    }
}
