// Stand-in for the billing SDK's daily pay quota.
package com.oO.usage;

public class UsageQuota {
    private int limit = Integer.MAX_VALUE;

    public void setLimit(int limit) {
        this.limit = limit;
    }

    /** True when an order of this amount exceeds the quota. */
    public boolean checkAndWarn(int amount) {
        return amount > limit;
    }
}
