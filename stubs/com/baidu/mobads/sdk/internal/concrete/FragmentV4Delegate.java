// Stand-in for Baidu Mobads SDK com.baidu.mobads.sdk.internal.concrete.FragmentV4Delegate: a host delegate that forwards to the SDK.
package com.baidu.mobads.sdk.internal.concrete;

import com.baidu.mobads.sdk.api.IAdInterListener;
import com.baidu.mobads.sdk.internal.a.e;

public class FragmentV4Delegate extends e {
    public FragmentV4Delegate setDispatcher(IAdInterListener listener) {
        a(listener);
        return this;
    }
}
