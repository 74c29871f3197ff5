/*
 * Declares interstitial operations: initialising a named network from a Context, then loading,
 * showing and destroying against an Activity, with load and destroy taking an ad unit id.
 */
package app.ads.callback;

import android.app.Activity;
import android.content.Context;

public interface InterstitialAdapter {
    void initNetwork(Context context, String network, String arg1, String arg2);
    void loadInterstitial(Activity activity, String adUnitId);
    void showInterstitial(Activity activity, String tag, String msg);
    void destroyInterstitial(Activity activity, String adUnitId);
}
