/*
 * Declares controller operations for init, loading by unit id, showing, destroying, cancelling,
 * placement, event tracking and taking a StringNotifier.
 */
package app.ads.callback;

import app.callback.StringNotifier;

public interface AdController2 {
    void init();
    void loadAd(String adUnitId);
    void show();
    void destroy();
    void cancel();
    void setPlacement(String placement);
    void trackEvent(String name);
    void setAdManager(StringNotifier notifier);
}
