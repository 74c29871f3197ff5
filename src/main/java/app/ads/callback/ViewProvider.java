/*
 * Declares a component that supplies a View, takes keyed extras, is initialised, shows by ad id,
 * and reports to a PlayerCallback.
 */
package app.ads.callback;

import android.app.Application;
import android.view.View;

import app.callback.PlayerCallback;

public interface ViewProvider {
    View getView();
    void putExtra(String key, Object value);
    void onAppCreate(Application app);
    void setListener(PlayerCallback playerCallback);
    void show(String adId);
    void init();
}
