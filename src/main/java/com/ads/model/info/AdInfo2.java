package com.ads.model.info;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ad.core.overlay.AdRequest;
import com.oo.o.layout.LayoutConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdInfo2 {
    protected Context mContext;
    protected AdRequest mADParam;
    protected Object data;
    protected String mTitle;
    protected String mDesc;
    protected String mButtonText;
    protected String mIconUrl;
    protected String mPackageName;
    protected String renderType;
    protected Bitmap mLogoBitmap;
    protected View mediaView;
    protected HashMap extInfo;
    protected List<String> mImageList = new ArrayList<>();
    protected RegisterListener mRegisterListener;
    protected RegisterViewListener mRegisterViewListener;
    protected RegisterViewClickListener mRegisterViewClickListener;
    protected MediaListener mMediaListener;
    protected DownloadListener mDownloadListener;

    public AdInfo2(Context context, AdRequest param) {
        this.mContext = context;
        this.mADParam = param;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDesc() {
        return mDesc;
    }

    public String getButtonText() {
        return mButtonText;
    }

    public View getMediaView() {
        return mediaView;
    }

    public RegisterViewListener getRegisterViewListener() {
        return mRegisterViewListener;
    }

    public List<String> getImageUrls() {
        return mImageList;
    }

    public String getImageUrl() {
        return mImageList.isEmpty() ? null : mImageList.get(0);
    }

    public interface RegisterListener {
        void registerAd(ViewGroup group, List<View> clickViews, FrameLayout.LayoutParams params);
    }

    public interface RegisterViewListener {
        void registerAd(LayoutConfig layoutConfig, List<View> clickViews, FrameLayout.LayoutParams params);
    }

    public interface RegisterViewClickListener {
        boolean isAppAd();

        void reportEvent(String event, String value);

        void performClick();
    }

    public interface MediaListener {
        void onVideoLoad();

        void onVideoAdStartPlay();

        void onVideoAdPaused();

        void onVideoAdComplete();

        void onVideoAdContinuePlay();

        void onProgressUpdate(long current, long duration);

        void onError(int code, String message);
    }

    public interface DownloadListener {
        void onStart();

        void onProgress(int progress);

        void onComplete();

        void onError(int code, String message);

        void onFinished();

        void onInstalled();
    }
}
