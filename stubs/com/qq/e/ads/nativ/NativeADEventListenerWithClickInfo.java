// Stand-in for GDT (Tencent Ads) SDK com.qq.e.ads.nativ.NativeADEventListenerWithClickInfo.
package com.qq.e.ads.nativ;

import android.view.View;

public abstract class NativeADEventListenerWithClickInfo implements NativeADEventListener {

    @Override
    public void onADClicked() {
    }

    public abstract void onADClicked(View view);
}
