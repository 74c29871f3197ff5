package ad.core.overlay;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/** A loaded self-rendered ad kept for its placement: the request that loaded it and the network's ad. */
public class AdInfo2 {

    /** A handle at or past this status (shown, closed) cannot be shown again. */
    public static final int STATUS_LIMIT = AdRequest.STATUS_SHOWING;

    private final AdRequest request;
    private final Object ad;
    private String unitKey = "";
    private String placementId = "";
    private int bindState;
    private final List<String> imageUrls = new ArrayList<>();
    private Bitmap bitmap;
    private final String content = "";
    private final Object contentData = null;
    private final String contentType = "";

    public AdInfo2(AdRequest request, Object ad) {
        this.request = request;
        this.ad = ad;
    }

    public AdRequest getRequest() {
        return request;
    }

    public Object getAd() {
        return ad;
    }

    /** The creative's image URLs, as the adapter that loaded the ad lists them. */
    public List<String> getImageUrls() {
        return imageUrls;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The creative's text, its data object and its kind: none for a network's ad. */
    public String getContent() {
        return content;
    }

    public Object getContentData() {
        return contentData;
    }

    public String getContentType() {
        return contentType;
    }

    public int getStatus() {
        return request.getStatus();
    }

    /** 1 once the ad was shown, else 0. */
    public int getLoadState() {
        return request.getStatus() >= STATUS_LIMIT ? 1 : 0;
    }

    public void putExtra(String key, String value) {
        request.putExtra(key, value);
    }

    public void setUnitKey(String unitKey) {
        this.unitKey = unitKey;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    /** The key the ad was requested under (its request's source); "" without a request. */
    public String getSource() {
        return request == null ? "" : request.getSource();
    }

    /** 1 while a native slot holds this ad, 0 once it lets go. */
    public void setBindState(int bindState) {
        this.bindState = bindState;
    }
}
