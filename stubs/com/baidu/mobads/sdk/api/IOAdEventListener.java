// Stand-in for Baidu Mobads SDK com.baidu.mobads.sdk.api.IOAdEventListener.
package com.baidu.mobads.sdk.api;

public interface IOAdEventListener {
    void run(IOAdEvent event);
}
