/*
 * Dismisses the splash ad view on click, passing the view's own adShown flag as the argument to
 * dismiss.
 */
package ad.express.banner;

import android.view.View;

/**
 * 广告视图点击监听器
 */
public class AdClickListener implements View.OnClickListener {
    public final SplashAdView loadCallback;
    
    public AdClickListener(SplashAdView loadCallback) {
        this.loadCallback = loadCallback;
    }
    
    @Override
    public void onClick(View v) {
        // 广告点击处理
        loadCallback.dismiss(loadCallback.adShown);
    }
}
