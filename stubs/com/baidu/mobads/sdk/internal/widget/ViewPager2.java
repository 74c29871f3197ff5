// Stand-in for Baidu Mobads SDK com.baidu.mobads.sdk.internal.widget.ViewPager2 (the SDK's pager view).
package com.baidu.mobads.sdk.internal.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ViewPager2 extends FrameLayout {
    public ViewPager2(Context context) {
        super(context);
    }
}
