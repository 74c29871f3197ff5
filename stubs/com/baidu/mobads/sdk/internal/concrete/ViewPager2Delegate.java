// Stand-in for Baidu Mobads SDK com.baidu.mobads.sdk.internal.concrete.ViewPager2Delegate: a host delegate that forwards to the SDK.
package com.baidu.mobads.sdk.internal.concrete;

import android.content.Context;

import com.baidu.mobads.sdk.api.IAdInterListener;
import com.baidu.mobads.sdk.internal.a.e;

public class ViewPager2Delegate extends e {
    public ViewPager2Delegate(IAdInterListener listener, Context context) {
        a(listener);
    }
}
