// Stand-in for GDT (Tencent Ads) SDK com.qq.e.ads.LiteAbstractAD: the bidding and extra-info members
// shared by the ad types; loads are answered on the main thread without network.
package com.qq.e.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public abstract class LiteAbstractAD {

    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected final String posId;
    private final Map<String, Object> extraInfo = new HashMap<>();

    protected LiteAbstractAD(String posId) {
        this.posId = posId;
    }

    /** No bid comes back without a network: -1, as the SDK answers for an unknown price. */
    public int getECPM() {
        return -1;
    }

    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String adnId) {
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    public String getApkInfoUrl() {
        return null;
    }

    public int getAdPatternType() {
        return 1;
    }
}
