/*
 * Holds the data of one native ad. A loader fills in text, images, package name, render type and
 * listeners through setters, and the rendering side reads them back through getters. Most of the
 * state lives in fields inherited from the base ad info class, which this class only exposes.
 * Views are passed on through registerView, which forwards them to the register listener, so
 * setRegisterListener must be called first or the views go nowhere.
 */
package com.app.nativead;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ad.core.overlay.AdRequest;
import app.crypto.Base64DecryptorKt;
import com.ads.model.info.AdInfo2;

import java.util.HashMap;
import java.util.List;

public class NativeAdData extends AdInfo2 {
    /**
     * Computed once per instance, at construction, from a fixed input.
     */
    private String encodedTitle = Base64DecryptorKt.decodeBase64(new byte[0], 185);
    private int index = 0;
    private String version;

    public NativeAdData(Context context, AdRequest param) {
        super(context, param);
    }

    /**
     * Holds the network's raw ad object untyped, so callers must cast the getData result back to
     * the type they stored.
     */
    public void setData(Object data) {
        this.data = data;
    }

    @Override
    public String getButtonText() {
        return this.mButtonText;
    }

    public HashMap getExtInfo() {
        return this.extInfo;
    }

    public AdRequest getAdParam() {
        return this.mADParam;
    }

    public AdInfo2.DownloadListener getDownloadListener() {
        return this.mDownloadListener;
    }

    public void setMediaView(View mediaView) {
        this.mediaView = mediaView;
    }

    /**
     * Appends to the inherited image list, so repeated calls keep earlier entries and any
     * duplicates, and call order decides image order.
     */
    public void addImage(String str) {
        this.mImageList.add(str);
    }

    public Object getData() {
        return this.data;
    }

    public void setRegisterViewListener(AdInfo2.RegisterViewListener listener) {
        this.mRegisterViewListener = listener;
    }

    public void setButtonText(String str) {
        this.mButtonText = str;
    }

    public void setIconUrl(String str) {
        this.mIconUrl = str;
    }

    public void setExtInfo(HashMap extInfo) {
        this.extInfo = extInfo;
    }

    public void setDesc(String str) {
        this.mDesc = str;
    }

    /**
     * Adds all entries at once, keeping their order after any images already present.
     */
    public void addImages(List<String> list) {
        this.mImageList.addAll(list);
    }

    @Override
    public String getTitle() {
        return this.mTitle;
    }

    public void setPackageName(String str) {
        this.mPackageName = str;
    }

    public void setRegisterViewClickListener(AdInfo2.RegisterViewClickListener listener) {
        this.mRegisterViewClickListener = listener;
    }

    /**
     * Returns the same listener that setRegisterViewClickListener stores, under a different name
     * than the setter.
     */
    public AdInfo2.RegisterViewClickListener getClickHandler() {
        return this.mRegisterViewClickListener;
    }

    public void setRenderType(String str) {
        this.renderType = str;
    }

    public void setLogoBitmap(Bitmap bitmap) {
        this.mLogoBitmap = bitmap;
    }

    public void setRegisterListener(AdInfo2.RegisterListener listener) {
        this.mRegisterListener = listener;
    }

    /** Hands the ad's views to the network that loaded it, for its show and click reports. */
    public void registerView(ViewGroup group, List<View> clickViews, FrameLayout.LayoutParams params) {
        // When no register listener is set, the views are dropped without error.
        if (mRegisterListener != null) mRegisterListener.registerAd(group, clickViews, params);
    }

    @Override
    public String getDesc() {
        return this.mDesc;
    }

    public AdInfo2.MediaListener getMediaListener() {
        return this.mMediaListener;
    }

    public void setTitle(String str) {
        this.mTitle = str;
    }

    @Override
    public View getMediaView() {
        return this.mediaView;
    }

    /** The advertised app's version, where its network gives one. */
    public String getVersion() {
        return this.version;
    }

    public String getPackageName() {
        return this.mPackageName;
    }
}
