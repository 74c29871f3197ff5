// Stand-in for Baidu Mobads SDK com.baidu.mobads.sdk.internal.concrete.ViewCompatDelegate: a host delegate that forwards to the SDK.
package com.baidu.mobads.sdk.internal.concrete;

import com.baidu.mobads.sdk.api.IAdInterListener;
import com.baidu.mobads.sdk.internal.a.e;

public class ViewCompatDelegate extends e {
    public ViewCompatDelegate(IAdInterListener listener) {
        a(listener);
    }
}
