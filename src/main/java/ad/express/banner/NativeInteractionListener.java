package ad.express.banner;

import android.view.View;

import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.oo.nativeutil.NativeStringLoader;
import com.talmetec.bridge.HeadlineAdapter;
import app.assetloader.LogUtil;
import app.crypto.Base64DecryptorKt;

import java.util.List;

public class NativeInteractionListener implements TTNativeAd.AdInteractionListener {

    public final FeedRegisterListener registerListener;
    public final List views;


    public NativeInteractionListener(FeedRegisterListener registerListener, List views) {
        this.registerListener = registerListener;
        this.views = views;
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ad) {
        LogUtil.logDebugMessage(HeadlineAdapter.TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 199) + registerListener.callback.request.getAdName() + Base64DecryptorKt.decodeBase64(new byte[]{}, 133));
        if (views.size() != 0&&views.get(0)!=null) {
            View adView = (View) views.get(0);
            adView.setTag(NativeStringLoader.decodeString(new byte[]{}, 26));
        }
        if (registerListener.nativeAd.getClickHandler() != null) {
            if (registerListener.nativeAd.getClickHandler().isAppAd()) {
                registerListener.nativeAd.getClickHandler().reportEvent(Base64DecryptorKt.decodeBase64(new byte[]{}, 255), Base64DecryptorKt.decodeBase64(new byte[]{}, 59));
                LogUtil.logDebugMessage(HeadlineAdapter.TAG,Base64DecryptorKt.decodeBase64(new byte[]{}, 195));
            } else {
                registerListener.nativeAd.getClickHandler().reportEvent(NativeStringLoader.decodeString(new byte[]{}, 174), Base64DecryptorKt.decodeBase64(new byte[]{}, 184));
                LogUtil.logDebugMessage(HeadlineAdapter.TAG,Base64DecryptorKt.decodeBase64(new byte[]{}, 83));
            }
            registerListener.nativeAd.getClickHandler().performClick();
        } else {
            LogUtil.logDebugMessage(HeadlineAdapter.TAG,NativeStringLoader.decodeString(new byte[]{}, 22));
        }
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ad) {
        LogUtil.logDebugMessage(HeadlineAdapter.TAG,Base64DecryptorKt.decodeBase64(new byte[]{}, 175) + registerListener.callback.request.getAdName()+ NativeStringLoader.decodeString(new byte[]{}, 44));
        if (views.size() != 0&&views.get(0)!=null) {
            View adView = (View) views.get(0);
            adView.setTag(Base64DecryptorKt.decodeBase64(new byte[]{}, 119));
        }
        if (registerListener.nativeAd.getClickHandler() != null) {
            if (registerListener.nativeAd.getClickHandler().isAppAd()) {
                registerListener.nativeAd.getClickHandler().reportEvent(Base64DecryptorKt.decodeBase64(new byte[]{}, 135),Base64DecryptorKt.decodeBase64(new byte[]{}, 124));
                LogUtil.logDebugMessage(HeadlineAdapter.TAG,Base64DecryptorKt.decodeBase64(new byte[]{}, 5));
            } else {
                registerListener.nativeAd.getClickHandler().reportEvent(NativeStringLoader.decodeString(new byte[]{}, 63), NativeStringLoader.decodeString(new byte[]{}, 245));
                LogUtil.logDebugMessage(HeadlineAdapter.TAG,NativeStringLoader.decodeString(new byte[]{}, 58));
            }
            registerListener.nativeAd.getClickHandler().performClick();
        } else {
            LogUtil.logDebugMessage(HeadlineAdapter.TAG,NativeStringLoader.decodeString(new byte[]{}, 232));
        }
    }

    @Override
    public void onAdShow(TTNativeAd ad) {
        LogUtil.logDebugMessage(HeadlineAdapter.TAG,NativeStringLoader.decodeString(new byte[]{}, 66) + registerListener.callback.request.getAdName() + NativeStringLoader.decodeString(new byte[]{}, 244));

        if (registerListener.callback.request.getType() != null && registerListener.callback.request.getAdName().toLowerCase().contains(Base64DecryptorKt.decodeBase64(new byte[]{}, 231))){
            registerListener.callback.request.onVideoShown();
        }
        registerListener.callback.request.recordShow();
        Inspent.tjShowEvent(registerListener.callback.request);
    }
}
