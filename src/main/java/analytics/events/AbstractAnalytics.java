/*
 * Declares the base class for analytics adapters. Stubs out the inherited game hooks (levels,
 * virtual currency, profile sign-in, application callbacks) as empty overrides, and leaves the
 * activity lifecycle, event and payment methods abstract. A concrete adapter therefore only has to
 * supply init, the lifecycle callbacks, the three event overloads and the two abstract pay
 * overloads. trackEvent and the map form of pay are optional and silently drop their input unless
 * overridden.
 */
package analytics.events;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

import app.analytics.core.AnalyticsAdapter;

// The analytics adapter base that AnalyticsManager loads; the game-analytics hooks below do nothing here.
public abstract class AbstractAnalytics extends AnalyticsAdapter {
    @Override public void setDebugMode(boolean isDebug) {}
    @Override public void startLevel(String levelName) {}
    @Override public void finishLevel(String levelName, String finishLevel) {}
    @Override public void failLevel(String levelName, String cause) {}
    @Override public void setPlayerLevel(int level) {}
    @Override public void eventValue(Context context, String eventId, HashMap<String, String> attributes, int value) {}
    @Override public void setOpenGLContext(GL10 gl) {}
    @Override public void buy(String item, int itemNumber, double priceInVirtualCurrency) {}
    @Override public void use(String item, int amount, double price) {}
    @Override public void bonus(double virtualCurrency, int bonusReason) {}
    @Override public void bonus(String item, int amount, double virtualCurrency, int bonusReason) {}
    @Override public void profileSignIn(String accountId) {}
    @Override public void profileSignIn(String userId, String accountId) {}
    @Override public void profileSignOff() {}
    @Override public void applicationOnCreate(Application application) {}
    @Override public void applicationAttachBaseContext(Application application) {}

    /**
     * Optional hook that discards its arguments by default. Unlike the event overloads, subclasses
     * are not forced to implement it.
     */
    public void trackEvent(Context context, String eventId, HashMap<String, String> param) {
    }

    /**
     * Subclasses report the outcome of setup through the boolean; what each value means is left to
     * the implementation.
     */
    public abstract boolean init(Context context);

    public abstract void onResume(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void event(Context context, String eventId, HashMap<String, String> map);

    /**
     * Takes no attributes, unlike the map form above. Implementations decide how it relates to the
     * other overloads.
     */
    public abstract void event(Context hostingActivity, String eventId);

    public abstract void event(Context hostingActivity, String eventId, String label);

    public abstract void onCreate(Activity activity);


    /**
     * Map-based payment report that does nothing unless a subclass overrides it. The two numeric
     * overloads below are mandatory.
     */
    public void pay(Map<String, Object> params) {
    }


    public abstract void pay(double coinAmount, double cash, int source);

    public abstract void pay(double cash, String currencyType, int amount, double pricePerUnit, int source);

    public abstract void onDestroy(Activity activity);

    /**
     * Passes the standard Activity result triple through, so adapters can react to flows they
     * started from an activity.
     */
    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
}
