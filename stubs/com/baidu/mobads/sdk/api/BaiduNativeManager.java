// Stand-in for Baidu Mobads SDK com.baidu.mobads.sdk.api.BaiduNativeManager: each load answers with one blank placeholder ad.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public class BaiduNativeManager {

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> ads);

        void onNativeFail(int code, String message, NativeResponse ad);

        void onNoAd(int code, String message, NativeResponse ad);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> ads);

        void onNativeFail(int code, String message, ExpressResponse ad);

        void onNoAd(int code, String message, ExpressResponse ad);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;

    /**
     * adPlaceId and the request parameters are ignored, and onNativeFail and onNoAd are never
     * called; the SDK fetches ads for the placement and reports a failed or empty fetch through
     * those two callbacks.
     */
    public BaiduNativeManager(Context context, String adPlaceId) {
        this.context = context;
    }

    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        handler.post(() -> listener.onNativeLoad(Collections.singletonList(new Feed())));
    }

    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        handler.post(() -> listener.onNativeLoad(Collections.singletonList(new Express(context))));
    }

    private static final class Feed implements NativeResponse {
        public String getTitle() { return ""; }

        public String getDesc() { return ""; }

        public String getIconUrl() { return null; }

        public String getImageUrl() { return null; }

        public List<String> getMultiPicUrls() { return new ArrayList<>(); }

        public String getVideoUrl() { return null; }

        public boolean isNeedDownloadApp() { return false; }

        public View renderShakeView(int width, int height, AdShakeViewListener listener) { return null; }

        public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                AdInteractionListener listener) {
            for (View v : clickViews) v.setOnClickListener(x -> listener.onAdClick());
            container.post(listener::onADExposed);
        }

        public String getECPMLevel() { return ""; }

        public void biddingSuccess(LinkedHashMap<String, Object> winInfo, BiddingListener listener) { }

        public void biddingFail(LinkedHashMap<String, Object> lossInfo, BiddingListener listener) { }
    }

    private static final class Express implements ExpressResponse {
        private final FrameLayout view;
        private ExpressInteractionListener listener;

        Express(Context context) {
            view = new FrameLayout(context) {
                @Override
                protected void onAttachedToWindow() {
                    super.onAttachedToWindow();
                    if (listener != null) listener.onAdExposed();
                }
            };
            view.setOnClickListener(v -> {
                if (listener != null) listener.onAdClick();
            });
        }

        public View getExpressAdView() { return view; }

        public void render() {
            view.addView(new View(view.getContext()));
            if (listener != null) listener.onAdRenderSuccess(view, 0, 0);
        }

        public void setInteractionListener(ExpressInteractionListener listener) { this.listener = listener; }

        public void setAdDislikeListener(ExpressDislikeListener listener) { }

        public String getECPMLevel() { return ""; }

        public void biddingSuccess(LinkedHashMap<String, Object> winInfo, BiddingListener listener) { }

        public void biddingFail(LinkedHashMap<String, Object> lossInfo, BiddingListener listener) { }
    }
}
