// Stand-in for Pangle (CSJ) SDK com.bytedance.sdk.openadsdk.TTBaseAd: members shared by the loaded ads (bidding notices,
// extra info); no network, so the price is unknown.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public abstract class TTBaseAd {

    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected final AdSlot slot;
    private final Map<String, Object> mediaExtraInfo = new HashMap<>();
    protected TTAppDownloadListener downloadListener;

    protected TTBaseAd(AdSlot slot) {
        this.slot = slot;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtraInfo;
    }

    public void win(Double auctionBidToWin) {
    }

    public void loss(Double auctionPrice, String lossReason, String winBidder) {
    }

    /** 4: opens a landing page, as plain ads without download do. */
    public int getInteractionType() {
        return 4;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }
}
