// Stand-in for Baidu Mobads SDK com.baidu.mobads.sdk.api.BiddingListener.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;

public interface BiddingListener {
    void onBiddingResult(boolean success, String message, HashMap<String, Object> extra);
}
