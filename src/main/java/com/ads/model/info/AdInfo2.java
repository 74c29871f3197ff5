/*
 * Holds one ad's material for self-rendering: texts, icon and image URLs, bitmaps, a media view
 * and extra info, tied to a context and an AdRequest. Only the image bitmap and the download
 * listener have setters; the other fields are protected and are filled by subclasses or package
 * code. Several getters alias others, such as getActionText for getButtonText and getUrl for
 * getFallbackImageUrl. addToLayout, placeInContainer and trackEvent reach the network through
 * listeners, and each does nothing while its listener is null.
 */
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
    protected Bitmap mImageBitmap;
    protected String mBadgeText;
    protected View mediaView;
    protected HashMap extInfo;
    /**
     * The list starts empty rather than null, so getImageUrl can test isEmpty. getImageUrls
     * returns this same list, not a copy.
     */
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

    public String getType() {
        return renderType;
    }

    public String getButtonText() {
        return mButtonText;
    }

    public String getActionText() {
        return getButtonText();
    }

    public String getDescription() {
        return getDesc();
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
        // Returns the first URL: with ["a","b"] it gives "a", and with an empty list it gives
        // null. The icon URL comes from getFallbackImageUrl.
        return mImageList.isEmpty() ? null : mImageList.get(0);
    }

    /** The icon stands in where the ad brings no image. */
    public String getFallbackImageUrl() {
        return mIconUrl;
    }

    public Bitmap getImageBitmap() {
        return mImageBitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.mImageBitmap = bitmap;
    }

    public Bitmap getLogoBitmap() {
        return mLogoBitmap;
    }

    public String getBadgeText() {
        return mBadgeText;
    }

    public String getUrl() {
        return mIconUrl;
    }

    public String getLabel() {
        return mBadgeText;
    }

    public void setProgressListener(DownloadListener listener) {
        this.mDownloadListener = listener;
    }

    /** Hands a template's views to the network so that it tracks their clicks. */
    public void addToLayout(LayoutConfig config, List<View> clickViews, FrameLayout.LayoutParams params) {
        // With no listener set, the views are not handed over and no error is raised.
        if (mRegisterViewListener != null) mRegisterViewListener.registerAd(config, clickViews, params);
    }

    public void placeInContainer(ViewGroup group, List<View> clickViews, ViewGroup.LayoutParams params) {
        // The params are cast to FrameLayout.LayoutParams, which happens only when a listener is
        // set. Any other LayoutParams type then throws ClassCastException, while null passes
        // through.
        if (mRegisterListener != null) mRegisterListener.registerAd(group, clickViews, (FrameLayout.LayoutParams) params);
    }

    /**
     * Drops the bitmaps, the media view and all five listeners. Texts, URLs, the image list,
     * extInfo, the context and the request are kept. After this, addToLayout, placeInContainer and
     * trackEvent do nothing.
     */
    public void release() {
        mImageBitmap = null;
        mLogoBitmap = null;
        mediaView = null;
        mRegisterListener = null;
        mRegisterViewListener = null;
        mRegisterViewClickListener = null;
        mMediaListener = null;
        mDownloadListener = null;
    }

    /** The events a template reports on the ad's views. */
    public static class Track {
        public enum Event { IMPRESSION, CLICK, CLOSE }
    }

    /** Hands an event on one of the ad's views to the network's click handler. */
    public void trackEvent(Track.Event event, View view) {
        if (mRegisterViewClickListener == null) return;
        // CLICK goes to performClick. Any other event is reported by its enum name with an empty
        // value, so CLOSE becomes reportEvent("CLOSE", "").
        if (event == Track.Event.CLICK) mRegisterViewClickListener.performClick();
        else mRegisterViewClickListener.reportEvent(event.name(), "");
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

    /**
     * onStart reports progress 0 and onComplete forwards to onFinished, so an implementer must
     * supply only onProgress, onFinished and onError. onIdle and onInstalled do nothing unless
     * overridden.
     */
    public interface DownloadListener {
        /** The download starts: no progress yet. */
        default void onStart() { onProgress(0); }

        void onProgress(int progress);

        default void onComplete() { onFinished(); }

        void onFinished();

        void onError(int errorCode, String msg);

        default void onIdle() {
        }

        default void onInstalled() {
        }
    }
}
