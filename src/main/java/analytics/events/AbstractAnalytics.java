package analytics.events;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractAnalytics {
    public void trackEvent(Context context, String eventId, HashMap<String, String> param) {
    }

    public abstract boolean init(Context context);

    public abstract void onResume(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void event(Context context, String eventId, HashMap<String, String> map);

    public abstract void event(Context hostingActivity, String eventId);

    public abstract void event(Context hostingActivity, String eventId, String label);

    public abstract void onCreate(Activity activity);


    public void pay(Map<String, Object> params) {
    }


    public abstract void pay(double coinAmount, double cash, int source);

    public abstract void pay(double cash, String currencyType, int amount, double pricePerUnit, int source);

    public abstract void onDestroy(Activity activity);

    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
}
