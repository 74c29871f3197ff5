/*
 * Captures a few attributes of an ad template at click time and serialises part of them to JSON.
 * create reads the click time from ClickUtils and hands it to the two-argument constructor, which
 * copies photo id, ad style and content type via AdTemplateHelper.
 */
package com.kwad.sdk.contentalliance.clickinfo;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.ClickUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClickInfo {
    public long photoId;
    public int contentType;
    /**
     * Stays -1 when the no-argument constructor is used, meaning no click time was set.
     */
    public long clickTime = -1;
    public long adStyle;

    public ClickInfo() {
    }

    @NonNull
    public static ClickInfo create(@NonNull AdTemplate adTemplate) {
        return new ClickInfo(adTemplate, ClickUtils.getClickTime(adTemplate));
    }

    public ClickInfo(@NonNull AdTemplate adTemplate, long clickTime) {
        this.photoId = AdTemplateHelper.getPhotoId(adTemplate);
        this.clickTime = clickTime;
        this.adStyle = AdTemplateHelper.getAdStyle(adTemplate);
        this.contentType = AdTemplateHelper.getContentType(adTemplate);
    }

    /**
     * Only contentType and adStyle are written; photoId and clickTime are omitted. A failed put is
     * logged, and keys added before it stay in the returned string.
     */
    public final String toJson() {
        final JSONObject json = new JSONObject();
        try {
            json.put(StringDecryptor.decrypt(new byte[]{}, 230), this.contentType);
            json.put(NativeStringLoader.load(new byte[]{}, 9), this.adStyle);
        } catch (JSONException e) {
            Logger2.printStackTrace(e);
        }
        return json.toString();
    }
}
