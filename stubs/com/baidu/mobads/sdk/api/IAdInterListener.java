// Stand-in for Baidu Mobads SDK com.baidu.mobads.sdk.api.IAdInterListener: the SDK side of a host delegate.
package com.baidu.mobads.sdk.api;

import java.util.Map;

public interface IAdInterListener {
    void addEventListener(String type, IOAdEventListener listener);

    void onAdTaskProcess(String action);

    void onAdTaskProcess(String action, Map<String, Object> data);
}
