/*
 * Declares operations to initialise, load by unit id, show, play, pause and cancel ads, report
 * errors, and set a StringListener.
 */
package app.ads.callback;

import app.callback.StringListener;

public interface AdController {
    void init();
    void loadAd(String adUnitId);
    void show();
    void pause();
    void reportError(String message);
    void setCallback(StringListener callback);
    void playAd(String adId);
    void cancel();
}
