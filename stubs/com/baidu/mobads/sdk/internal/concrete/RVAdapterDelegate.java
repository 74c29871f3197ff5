// Stand-in for Baidu Mobads SDK com.baidu.mobads.sdk.internal.concrete.RVAdapterDelegate: a host delegate that forwards to the SDK.
package com.baidu.mobads.sdk.internal.concrete;

import com.baidu.mobads.sdk.api.IAdInterListener;
import com.baidu.mobads.sdk.internal.a.e;

public class RVAdapterDelegate extends e {
    public RVAdapterDelegate(IAdInterListener listener) {
        a(listener);
    }
}
