package ad.express.callback;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.oo.nativeutil.NativeStringLoader;
import ad.core.overlay.AdRequest;
import app.activity.guard.ConfigLoader;
import app.assetloader.LogUtil;
import app.crypto.Base64DecryptorKt;

/**
 * Handles bidding result callbacks (win/fail) for real-time bidding
 */
public class BiddingCallback implements AdRequest.AdItemCallback {

    public final InteractionListener interaction;

    public BiddingCallback(InteractionListener interaction) {
        this.interaction = interaction;
    }

    @Override
    public void onFail() {
        LogUtil.logDebugWithStack(interaction.outer.slot.tag, Base64DecryptorKt.decrypt(new byte[]{}, 235));
        interaction.outer.slot.reportBidFail(interaction.outer.slot.expressResponses, interaction.outer.loader);
    }

    @Override
    public void onWin() {
        LogUtil.logDebugWithStack(interaction.outer.slot.tag, Base64DecryptorKt.decrypt(new byte[]{}, 218));
        
        ExpressResponse ad = interaction.response;
        int price = ConfigLoader.randomScaledDown(Integer.parseInt(ad.getECPMLevel()));
        
        ad.biddingSuccess(AdBase.buildParams(
                NativeStringLoader.load(new byte[]{}, 117), true, price), null);
        
        interaction.outer.loader.showAd(interaction.nativeAd);
    }
}
