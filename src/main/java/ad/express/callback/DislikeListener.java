package ad.express.callback;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.oo.nativeutil.NativeStringLoader;
import app.assetloader.LogUtil;
import app.crypto.Base64DecryptorKt;
import ad.core.overlay.AdOverlayManager;

/**
 * Dislike listener implementation that handles user interactions
 * with the dislike feedback UI
 */
public class DislikeListener implements ExpressResponse.ExpressDislikeListener {

    public final InteractionListener interaction;

    public DislikeListener(InteractionListener interaction) {
        this.interaction = interaction;
    }

    @Override
    public void onDislikeItemClick(String reason) {
        LogUtil.logDebugMessage(interaction.outer.slot.tag, NativeStringLoader.load(new byte[]{}, 100) + reason);
        
        if (interaction.outer.loader.getAdType().equals(NativeStringLoader.load(new byte[]{}, 53))) {
            interaction.outer.loader.reportBid();
        }
        
        AdOverlayManager.getManager().releaseAd(interaction.outer.loader);
        interaction.outer.loader.release();
    }

    @Override
    public void onDislikeWindowShow() {
        LogUtil.logDebugMessage(interaction.outer.slot.tag, NativeStringLoader.load(new byte[]{}, 98));
    }

    @Override
    public void onDislikeWindowClose() {
        LogUtil.logDebugMessage(interaction.outer.slot.tag, Base64DecryptorKt.decrypt(new byte[]{}, 80));
    }
}
