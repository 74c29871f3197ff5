// Stand-in for Baidu Mobads SDK com.baidu.mobads.sdk.internal.concrete.RVViewHolderDelegate: a host delegate that forwards to the SDK.
package com.baidu.mobads.sdk.internal.concrete;

import android.view.View;

import com.baidu.mobads.sdk.api.IAdInterListener;
import com.baidu.mobads.sdk.internal.a.e;

public class RVViewHolderDelegate extends e {
    public RVViewHolderDelegate(IAdInterListener listener, View view) {
        a(listener);
    }
}
