/*
 * Declares a bridge for event tracking and value lookup. Events are tracked by name and value with
 * an IntListener or IntCallback, sent with three strings, or recorded from view clicks and
 * MotionEvents; values are read as double, boolean or int, with flush and reset calls.
 */
package app.ads.callback;

import android.view.MotionEvent;
import android.view.View;

import app.callback.IntCallback;
import app.callback.IntListener;

public interface AnalyticsBridge {
    int getMode(boolean enabled);
    boolean isEnabled();
    /**
     * Keys are ints for setValue and getValue but Strings for getDouble, getBoolean and hasKey.
     */
    void setValue(int key, String value);
    void track(int type, String eventName, String value, IntListener listener);
    void trackWithCallback(int type, String eventName, String value, IntCallback callback);
    double getDouble(String key);
    boolean getBoolean(String key);
    int getValue(int key, Object fallback);
    boolean hasKey(String key);
    void sendEvent(String eventName, String first, String second, String third);
    boolean trackEvent(String eventName, String value, boolean firstFlag, boolean secondFlag, boolean thirdFlag, int extra);
    int trackView(String viewName, String screenName, boolean firstFlag, boolean secondFlag, boolean thirdFlag);
    /**
     * isActive and isReady take the same five parameters as trackView but return a boolean instead
     * of an int.
     */
    boolean isActive(String viewName, String screenName, boolean firstFlag, boolean secondFlag, boolean thirdFlag);
    boolean isReady(String viewName, String screenName, boolean firstFlag, boolean secondFlag, boolean thirdFlag);
    void trackClick(View view, int x, String label, String value);
    void trackMotion(View view, MotionEvent event, int type, String label, String value);
    void trackMotionExtended(View view, MotionEvent event, int type, int first, int second, String label, String value);
    int getSessionCount();
    void flush();
    void reset();
    boolean isFlagSet(String eventName);
}
