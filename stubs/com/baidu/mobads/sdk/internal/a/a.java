// Stand-in for Baidu Mobads SDK com.baidu.mobads.sdk.internal.a.a: a host delegate that the SDK drives.
package com.baidu.mobads.sdk.internal.a;

import com.baidu.mobads.sdk.api.IAdInterListener;
import com.baidu.mobads.sdk.api.IOAdEvent;

public interface a extends IOAdEvent {
    IAdInterListener getDelegator();

    void setTarget(Object target);

    Object handleEvent(String type, String adTaskType, Object[] args);
}
