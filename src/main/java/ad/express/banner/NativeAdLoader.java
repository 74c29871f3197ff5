/*
 * Handles the result of a native ad request and turns the first returned ad into a bottom banner.
 * Errors and unusable results are reported as failures on the stored request. Otherwise a
 * NativeAdData is filled from the ad, and the SDK's click and show events are wired back to the
 * request. Only while the owner is active is the view rendered, given a dislike dialog behind its
 * close control, placed by the listener or on the current activity, and recorded in the owner's
 * frameLayouts.
 */
package ad.express.banner;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ad.core.overlay.AdOverlayManager;
import ad.core.overlay.AdRequest;
import ad.core.overlay.ViewActionListener;
import app.core.ads.view.NativeAdOverlayView;
import app.ads.bridge.AdSdkBridge;
import app.assetloader.LogUtil;
import app.android.support.DisplayUtils;
import app.crypto.Base64DecryptorKt;
import app.util.text.builder.StringBuilderUtil;
import com.ads.model.info.AdInfo2;
import com.talmetec.bridge.HeadlineAdapter;
import com.app.nativead.NativeAdData;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.oo.nativeutil.NativeStringLoader;

import java.util.List;

public class NativeAdLoader implements TTAdNative.NativeAdListener{
    /**
     * Supplies the active flag that gates display, the frameLayouts map, and closeAd for dislike
     * picks.
     */
    public final NativeAdHolder owner;
    /**
     * Receives all status reports from this class: loaded, failure, shown, clicks, impressions and
     * extras.
     */
    public final AdRequest adPresenter;
    /**
     * May be null, in which case the banner is added straight onto the current activity.
     */
    public final ViewActionListener adListener;

    public NativeAdLoader(NativeAdHolder assetPathResolver, AdRequest adPresenter, ViewActionListener adListener) {
        this.owner = assetPathResolver;
        this.adPresenter = adPresenter;
        this.adListener = adListener;
    }

    @Override
    public void onError(int i, String s) {
        // The code is passed as its decimal string, so code 40001 becomes "40001", next to the SDK
        // message.
        adPresenter.reportFailure(String.valueOf(i), s);
        StringBuilder builder = new StringBuilder();
        StringBuilderUtil.appendDecoded(new byte[] {}, 88, builder, i);
        LogUtil.logDebug(HeadlineAdapter.TAG, builder.append(Base64DecryptorKt.decodeBase64(new byte[] {},154)).append(s).toString());
    }

    @Override
    public void onNativeAdLoad(List<TTNativeAd> list) {
        // Marked loaded before any checks, so the failure paths below also follow a loaded mark.
        adPresenter.markLoaded();

        // Only the first ad is used; an empty list or a null first entry falls to the failure
        // branch at the end.
        if (list.size() > 0 && list.get(0) != null) {
            final TTNativeAd ttAd = list.get(0);
            // When the ad's media extra map holds a non-empty string under the looked-up key, that
            // value is copied onto the request as an extra and logged.
            if(ttAd != null && ttAd.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) ttAd.getMediaExtraInfo().get(Base64DecryptorKt.decodeBase64(new byte[] {},193)))){
                adPresenter.setExtra(NativeStringLoader.decodeString(new byte[] {},242),(String)ttAd.getMediaExtraInfo().get(Base64DecryptorKt.decodeBase64(new byte[] {},183)));
                LogUtil.logDebugWithStack(HeadlineAdapter.TAG,NativeStringLoader.decodeString(new byte[] {},251)+(String)ttAd.getMediaExtraInfo().get(Base64DecryptorKt.decodeBase64(new byte[] {},199)));
            }

            NativeAdData nativeAd = new NativeAdData(AdOverlayManager.getInstance().getApplication(), adPresenter);
            nativeAd.setData(ttAd);

            nativeAd.setLogoBitmap(ttAd.getAdLogo());
            nativeAd.setTitle(ttAd.getTitle());
            nativeAd.setDesc(ttAd.getDescription());
            nativeAd.setButtonText(ttAd.getButtonText());
            // Fall back to the first image when the ad has no icon
            TTImage icon;
            if(ttAd.getIcon() != null && ttAd.getIcon().getImageUrl() != null){
                icon = ttAd.getIcon();
            } else if (ttAd.getImageList() != null && ttAd.getImageList().size() > 0 && ttAd.getImageList().get(0) != null) {
                icon = ttAd.getImageList().get(0);
            } else {
                // With neither an icon nor a first image, the ad is reported failed with an empty
                // code and nothing is rendered.
                adPresenter.reportFailure("", Base64DecryptorKt.decodeBase64(new byte[] {},115));
                LogUtil.logDebug(HeadlineAdapter.TAG, NativeStringLoader.decodeString(new byte[] {},230));
                return;
            }
            nativeAd.setIconUrl(icon.getImageUrl());
            // Binding is deferred: the SDK registers interaction only when registerAd is called
            // with a container and click views.
            nativeAd.setRegisterListener(new AdInfo2.RegisterListener() {
                @Override
                public void registerAd(ViewGroup container, List<View> clickViews, FrameLayout.LayoutParams params) {
                    // The same view list serves as both normal and creative click targets, so
                    // either click reports onClicked.
                    ttAd.registerViewForInteraction(container, clickViews, clickViews, new TTNativeAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, TTNativeAd ad) {
                            LogUtil.logDebugMessage(HeadlineAdapter.TAG, NativeStringLoader.decodeString(new byte[] {},125));
                            adPresenter.onClicked();
                        }

                        @Override
                        public void onAdCreativeClick(View view, TTNativeAd ad) {
                            LogUtil.logDebugMessage(HeadlineAdapter.TAG, Base64DecryptorKt.decodeBase64(new byte[] {},71));
                            adPresenter.onClicked();
                        }

                        @Override
                        public void onAdShow(TTNativeAd ad) {
                            LogUtil.logDebugMessage(HeadlineAdapter.TAG, NativeStringLoader.decodeString(new byte[] {},196));
                            // An SDK show event marks the request shown and records an impression.
                            adPresenter.markShown();
                            adPresenter.trackImpression();
                        }
                    });
                }
            });
            // When the owner is inactive, the ad data is built, but no view is created, stored or
            // marked shown.
            if(owner.active) {
                NativeAdOverlayView nativeAdRenderer = new NativeAdOverlayView(AdOverlayManager.getInstance().getApplication());
                nativeAdRenderer.renderView(nativeAd, 0, 0);
                TTAdDislike ttAdDislike = ttAd.getDislikeDialog(AdSdkBridge.getInstance6().getCurrentActivity());
                ttAdDislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int i, String s, boolean b) {
                        // Picking a dislike reason asks the owner to close this request's banner.
                        owner.closeAd(adPresenter);
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onShow() {
                        adPresenter.trackImpression();
                    }
                });
                // The close control opens the dislike dialog instead of removing the banner
                // directly.
                nativeAdRenderer.setClickCloseListener(new DislikeCloseListener(ttAdDislike));

                FrameLayout frameLayout = new FrameLayout(AdOverlayManager.getInstance().getApplication());
                // Full width, fixed 50 dp height, anchored to the bottom center.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(AdOverlayManager.getInstance().getApplication(), 50.0F));
                layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;

                frameLayout.addView(nativeAdRenderer, layoutParams);

                if(adListener != null){
                    adListener.onAction(frameLayout, Base64DecryptorKt.decodeBase64(new byte[] {},152));
                } else {
                    // Unused; the banner's own layout params are reused below
                    FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    contentParams.gravity = Gravity.BOTTOM|Gravity.CENTER;
                    // Without a listener, the frame is laid over the activity content using the 50
                    // dp bottom params.
                    AdSdkBridge.getInstance6().getCurrentActivity().addContentView(frameLayout,layoutParams);
                    LogUtil.logDebug(HeadlineAdapter.TAG,NativeStringLoader.decodeString(new byte[] {},163));
                }

                // Both placement paths record the frame under the request's key.
                owner.frameLayouts.put(adPresenter.getKey(),frameLayout);
                // Marked shown once the view is placed, apart from the SDK show callback, which
                // marks it again.
                adPresenter.markShown();
            }

        } else {
            // An empty result or a null first entry is reported as a failure with an empty code.
            adPresenter.reportFailure("",Base64DecryptorKt.decodeBase64(new byte[] {},240));
            LogUtil.logDebug(HeadlineAdapter.TAG,NativeStringLoader.decodeString(new byte[] {},224));
        }
    }
}
