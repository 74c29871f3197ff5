// Stand-in for Baidu Mobads SDK com.baidu.mobads.sdk.api.IOAdEvent: an event that the SDK hands to the host.
package com.baidu.mobads.sdk.api;

import java.util.Map;

public interface IOAdEvent {
    String getType();

    Map<String, Object> getData();

    int getCode();

    String getMessage();

    Object getTarget();
}
