package ad.express.banner;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import com.app.nativead.NativeAdData;
import com.talmetec.bridge.HeadlineAdapter;
import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.welbetra.DeviceInfo;
import com.oo.nativeutil.NativeStringLoader;
import app.assetloader.LogUtil;
import app.crypto.Base64DecryptorKt;
import app.text.TextBuilder;
import ad.core.overlay.AdOverlayManager;
import ad.core.overlay.AdRequest;
import ad.nativeview.SharkViewBinder;
import com.yyy.zngjlxc.R;

import java.util.ArrayList;
import java.util.List;

public class FeedAdCallback implements TTAdNative.FeedAdListener {


    public  final AdRequest request;

    public final FeedAdLoader loader;

    public FeedAdCallback(FeedAdLoader loader, AdRequest request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void onError(int i, String s) {
        StringBuilder builder = new StringBuilder();
        builder.append(Base64DecryptorKt.decodeBase64(new byte[]{}, 172));
        builder.append(request.getType());
        TextBuilder.appendDecoded(new byte[]{}, 241, builder, i);
        LogUtil.logDebug(HeadlineAdapter.TAG, builder.append(Base64DecryptorKt.decodeBase64(new byte[]{}, 110)).append(s).toString());
        request.notifyError(String.valueOf(i),s);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> list) {
        if (list.size() > 0 && list.get(0)!=null) {
            LogUtil.logDebugMessage(HeadlineAdapter.TAG,Base64DecryptorKt.decodeBase64(new byte[]{}, 14) + request.getType()+Base64DecryptorKt.decodeBase64(new byte[]{}, 37));
            TTFeedAd feedAd = list.get(0);
            loader.adCache.put(request.getRequestId(), feedAd);

            request.onFeedLoaded();
            if(feedAd!=null&&feedAd.getMediaExtraInfo()!=null&&!TextUtils.isEmpty((String) feedAd.getMediaExtraInfo().get(Base64DecryptorKt.decodeBase64(new byte[]{}, 50)))) {
                request.setExtra(Base64DecryptorKt.decodeBase64(new byte[]{}, 208), (String) feedAd.getMediaExtraInfo().get(NativeStringLoader.decodeString(new byte[]{}, 13)));
            }
            if (request.isBidding()) {

                Inspent.tjEvent(request, feedAd.getMediaExtraInfo().get(NativeStringLoader.decodeString(new byte[]{}, 220))+"");
            }else {
                Inspent.tjEvent(request, request.getPlacementId() + "");
            }
            // 将广告数据绑定到广告视图中
            NativeAdData nativeAdData = new NativeAdData(AdOverlayManager.getInstance().getApplication(), request);
            nativeAdData.setData(feedAd);
            Bitmap logo = feedAd.getAdLogo();

            nativeAdData.setLogoBitmap(logo == null ? BitmapFactory.decodeResource(AdOverlayManager.getInstance().getApplication().getResources(),R.drawable.tt_new_logo) : logo);

            nativeAdData.setTitle(feedAd.getTitle()); //广告标题
            nativeAdData.setDesc(feedAd.getDescription()); //广告描述
            nativeAdData.setButtonText(feedAd.getButtonText());
            nativeAdData.setIconUrl(feedAd.getIcon().getImageUrl());
            ArrayList<String> list1 = new ArrayList<>();
            //添加广告图片
            for(TTImage ttImage:feedAd.getImageList()){
                if(ttImage!=null) {
                    list1.add(ttImage.getImageUrl());
                }
            }
            nativeAdData.addImages(list1);
            LogUtil.logDebugMessage(HeadlineAdapter.TAG,NativeStringLoader.decodeString(new byte[]{}, 207) + feedAd.getImageMode());

            switch (feedAd.getImageMode()) {
                case 16:
                case 2:
                case 3:
                    nativeAdData.setRenderType(NativeStringLoader.decodeString(new byte[]{}, 138));
                    break;
                case 4:
                    nativeAdData.setRenderType(NativeStringLoader.decodeString(new byte[]{}, 159));
                    break;
                case 15:
                case 5:
                    nativeAdData.setRenderType(NativeStringLoader.decodeString(new byte[]{}, 141));
                    View feedAdView = feedAd.getAdView();
                    feedAd.setVideoAdListener(new VideoPlayListener(nativeAdData)); // 设置视频广告播放监听器
                    int videoHeight = feedAdView.getHeight(); // 获取视频高度
                    String message = Base64DecryptorKt.decodeBase64(new byte[]{}, 24)+videoHeight;
                    LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 175),message);
                    nativeAdData.setMediaView(feedAdView); // 设置媒体视图
                    break;
                default:
                    request.notifyError("",NativeStringLoader.decodeString(new byte[]{}, 237));
                    return;

            }

            feedAd.setDownloadListener(new AppDownloadCallback(nativeAdData)); // 设置应用下载监听器
            // 设置广告互动监听器
            nativeAdData.setRegisterViewListener(new FeedRegisterListener(this,feedAd,nativeAdData));

            LogUtil.logDebugMessage(HeadlineAdapter.TAG,request.getSlotId() + Base64DecryptorKt.decodeBase64(new byte[]{}, 49) + DeviceInfo.queryEmulatorFlag());

            if (request.getSlotName().contains(Base64DecryptorKt.decodeBase64(new byte[]{}, 102))) {
                SharkViewBinder.bindSharkView(nativeAdData, 0);
            }
            request.setSlotCloseCallback(new NativeCloseListener(this,feedAd));
            LogUtil.logDebugWithStack(HeadlineAdapter.TAG,NativeStringLoader.decodeString(new byte[]{}, 218)+feedAd.getMediaExtraInfo().get(Base64DecryptorKt.decodeBase64(new byte[]{}, 185)));




            if (!request.isBidding()){
                request.notifyAdLoaded(nativeAdData);
            } else {

                request.setItemCallback(new BiddingResultListener(this,nativeAdData));
                Object price = feedAd.getMediaExtraInfo().get(NativeStringLoader.decodeString(new byte[]{}, 188));
                if (price != null) {
                    request.setBidPrice((Integer) feedAd.getMediaExtraInfo().get(Base64DecryptorKt.decodeBase64(new byte[]{}, 219)));
                } else {
                    request.notifyError("",NativeStringLoader.decodeString(new byte[]{}, 114));
                }
            }
        }else{
            LogUtil.logDebugMessage(HeadlineAdapter.TAG,NativeStringLoader.decodeString(new byte[]{}, 215) + request.getRequestId());
            request.notifyError("",Base64DecryptorKt.decodeBase64(new byte[]{}, 84));
        }
    }
}
