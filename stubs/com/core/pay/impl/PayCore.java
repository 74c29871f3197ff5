// Stand-in for the billing SDK's pay core.
package com.core.pay.impl;

import com.core.ad.params.AdParams;
import com.oO.usage.UsageQuota;

public class PayCore extends UsageQuota {
    private String appKey;
    private int status;
    private int results;

    public void init(String appKey) {
        this.appKey = appKey;
        this.status = 1;
    }

    public int getStatus() { return status; }
    public int getChannelCount() { return results; }
    public int getVersionCode() { return 1; }

    public void onPayResult(AdParams order) {
        results++;
    }
}
