package app.ads.render;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.app.nativead.NativeAdData;
import com.oo.nativeutil.NativeStringLoader;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.daldavia.receiver.RemoteImageView;
import com.yyy.zngjlxc.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.crypto.Base64DecryptorKt;
import app.util.text.builder.StringBuilderUtil;
import app.ads.bridge.AdSdkBridge;
import app.assetloader.LogUtil;
import o00o0oO0.o00oOo00.oO00OO0o.oo00O0o0.toast.DensityUtil;

public class NativeAdRenderer {

    public static void renderNativeAd(NativeAdData nativeAd, NativeUnifiedADData data) {
        Map<String, Object> extraInfo = data.getExtraInfo();
        if (extraInfo == null) {
            LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 122), NativeStringLoader.decodeString(new byte[]{}, 232));
            return;
        }
        Iterator<String> iterator = extraInfo.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            StringBuilder builder = new StringBuilder();
            StringBuilderUtil.appendWithText(new byte[]{}, 90, builder, key);
            String line = builder.append(NativeStringLoader.decodeString(new byte[]{}, 67)).append(extraInfo.get(key)).toString();
            LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 121), line);
        }
        Object imageListObj = extraInfo.get(Base64DecryptorKt.decodeBase64(new byte[]{}, 198));
        if (imageListObj instanceof java.util.Map<?,?>) {
            java.util.Map<?,?> imageMap = (java.util.Map<?,?>) imageListObj;
            Object urlObj = imageMap.get(NativeStringLoader.decodeString(new byte[]{}, 149));
            if (urlObj instanceof String) {
                Object typeObj = imageMap.get(Base64DecryptorKt.decodeBase64(new byte[]{}, 255));
                Integer typeKey = typeObj instanceof Number ? ((Number) typeObj).intValue() : 0;
                int type = (typeKey == 2) ? 1 : 0;
                String url = (String) urlObj;

                LayoutInflater inflater = LayoutInflater.from(AdSdkBridge.getInstance().getApplication());
                View rootView = inflater.inflate(R.layout.gdt_native_render_widget, (android.view.ViewGroup) null);
                
                FrameLayout frameLayout = (FrameLayout) rootView.findViewById(R.id.gdt_media_layout);
                RemoteImageView remoteImageView = (RemoteImageView) rootView.findViewById(R.id.gdt_widget_iv);
                View mediaView = nativeAd.getMediaView();
                
                if (mediaView == null) {
                    String targetUrl;
                    List<String> imageUrls = nativeAd.getImageUrls();
                    if (imageUrls != null && !imageUrls.isEmpty()) {
                        int index = new Random().nextInt(imageUrls.size());
                        StringBuilder builder = new StringBuilder()
                                .append(NativeStringLoader.decodeString(new byte[]{}, 170))
                                .append(imageUrls.size());
                        String message = StringBuilderUtil.finishWithInt(new byte[]{}, 232, builder, index);
                        LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 226), message);
                        targetUrl = imageUrls.get(index);
                    } else {
                        targetUrl = nativeAd.getImageUrl();
                    }
                    RemoteImageView remoteImageView2 = new RemoteImageView(AdSdkBridge.getInstance().getApplication());
                    mediaView = remoteImageView2;
                    remoteImageView2.setScaleType(ImageView.ScaleType.FIT_XY);
                    remoteImageView2.setImageUrl(targetUrl);
                }
                
                frameLayout.addView(mediaView);
                remoteImageView.setImageType(type);
                remoteImageView.setImageUrl(url);
                nativeAd.setMediaView(rootView);
            } else {
                String message = StringBuilderUtil.finishWithObject(new byte[]{}, 175, new StringBuilder(), urlObj);
                LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 103), message);
            }
        } else {
            String message = StringBuilderUtil.finishWithObject(new byte[]{}, 4, new StringBuilder(), imageListObj);
            LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 161), message);
        }
    }

    public static void recordPictureSize(NativeAdData nativeAd, NativeUnifiedADData data) {
        int pictureWidth = data.getPictureWidth();
        int pictureHeight = data.getPictureHeight();
        if (pictureWidth <= 0 || pictureHeight <= 0) {
            StringBuilder builder = new StringBuilder();
            StringBuilderUtil.appendWithInt(new byte[]{}, 169, builder, pictureWidth);
            String message = StringBuilderUtil.finishWithInt(new byte[]{}, 246, builder, pictureHeight);
            LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 121), message);
            return;
        }
        HashMap<String, String> extras = nativeAd.getAdParam().getExtras();
        if (extras != null) {
            String dpi = String.valueOf(DensityUtil.pxToDp(AdSdkBridge.getInstance().getApplication(), pictureWidth));
            extras.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 35), dpi);
            String heightDp = String.valueOf(DensityUtil.pxToDp(AdSdkBridge.getInstance().getApplication(), pictureHeight));
            extras.put(NativeStringLoader.decodeString(new byte[]{}, 132), heightDp);
        }
        StringBuilder builder = new StringBuilder();
        StringBuilderUtil.appendWithInt(new byte[]{}, 47, builder, pictureWidth);
        String message = StringBuilderUtil.finishWithInt(new byte[]{}, 243, builder, pictureHeight);
        LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 61), message);
    }
}
