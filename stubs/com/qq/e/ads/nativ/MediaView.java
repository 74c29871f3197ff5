// Stand-in for GDT (Tencent Ads) SDK com.qq.e.ads.nativ.MediaView (video holder view).
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
