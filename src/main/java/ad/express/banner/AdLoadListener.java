package ad.express.banner;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talmetec.bridge.HeadlineAdapter;
import com.oo.nativeutil.NativeStringLoader;
import app.assetloader.LogUtil;
import app.crypto.Base64DecryptorKt;
import app.strings.DecodedStringBuilder;
import ad.core.overlay.AdRequest;

public class AdLoadListener implements TTAdNative.FullScreenVideoAdListener {

    public final AdRequest request;
    public final FullScreenAdLoader loader;

    public AdLoadListener(FullScreenAdLoader loader, AdRequest request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void onError(int code, String message) {
        String tag = HeadlineAdapter.TAG;
        StringBuilder builder = new StringBuilder();
        DecodedStringBuilder.appendDecoded(new byte[]{}, 76, builder, code);
        LogUtil.logDebug(tag, builder.append(NativeStringLoader.decodeString(new byte[]{}, 15)).append(message).toString());
        request.notifyFail(String.valueOf(code), message);
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        if (ad.getMediaExtraInfo() != null &&
                !TextUtils.isEmpty((String) ad.getMediaExtraInfo().get(Base64DecryptorKt.decodeBase64(new byte[]{}, 100)))) {
            request.putExtra(
                    Base64DecryptorKt.decodeBase64(new byte[]{}, 65),
                    (String) ad.getMediaExtraInfo().get(Base64DecryptorKt.decodeBase64(new byte[]{}, 135))
            );
        }

        request.notifyLoaded();

        if (request.isBidding()) {
            Inspent.tjEvent(request, (ad.getMediaExtraInfo() == null ? null : ad.getMediaExtraInfo().get(NativeStringLoader.decodeString(new byte[]{}, 209))) + "");
        } else {
            Inspent.tjEvent(request, request.getPrice() + "");
        }
    }

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        LogUtil.logDebug(HeadlineAdapter.TAG, NativeStringLoader.decodeString(new byte[]{}, 95) + (ad.getMediaExtraInfo() == null ? null : (Integer) ad.getMediaExtraInfo().get(Base64DecryptorKt.decodeBase64(new byte[]{}, 173))));
        loader.cachedAds.put(request.getIndex(), ad);

        if (request.isBidding()) {
            request.setBiddingCallback(new AdShowListener(this));
            if (ad.getMediaExtraInfo() == null || ad.getMediaExtraInfo().get(Base64DecryptorKt.decodeBase64(new byte[]{}, 8)) == null) {
                request.notifyFail("", Base64DecryptorKt.decodeBase64(new byte[]{}, 115));
            } else {
                request.reportPrice((Integer) ad.getMediaExtraInfo().get(Base64DecryptorKt.decodeBase64(new byte[]{}, 230)));
            }
        } else {
            request.notifyReady();
        }
    }

    @Override
    public void onFullScreenVideoCached() {
    }
}
