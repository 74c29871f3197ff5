package ad.express.banner;

import com.app.nativead.NativeAdData;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.oo.nativeutil.NativeStringLoader;
import app.text.TextBuilder;

public class AppDownloadCallback implements TTAppDownloadListener {

    public final NativeAdData nativeAd;

    public AppDownloadCallback(NativeAdData nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public void onIdle() {
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        if (nativeAd.getDownloadListener() != null && totalBytes != 0) {
            nativeAd.getDownloadListener().onProgress((int)((currBytes * 100) / totalBytes));
        }
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        if (nativeAd.getDownloadListener() != null) {
            nativeAd.getDownloadListener().onError(0, TextBuilder.newBuilder(fileName).append(NativeStringLoader.decodeString(new byte[]{}, 251)).append(appName).toString());
        }
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        if (nativeAd.getDownloadListener() != null) {
            nativeAd.getDownloadListener().onFinished();
        }
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        if (nativeAd.getDownloadListener() != null) {
            nativeAd.getDownloadListener().onInstalled();
        }
    }
}
