// Stand-in for Baidu Mobads SDK com.baidu.mobads.sdk.internal.concrete.FragmentDelegate: a host delegate that forwards to the SDK.
package com.baidu.mobads.sdk.internal.concrete;

import com.baidu.mobads.sdk.api.IAdInterListener;
import com.baidu.mobads.sdk.internal.a.e;

public class FragmentDelegate extends e {
    public FragmentDelegate setDispatcher(IAdInterListener listener) {
        a(listener);
        return this;
    }
}
